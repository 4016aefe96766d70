/*
 * Keeps the signed-in user's profile and app settings in memory, each mirrored into a
 * PreferenceUtils store. init builds an instance and copies stored values in, skipping null
 * strings and ints equal to -1, so those fields keep Java defaults. Every setter writes the field
 * and then the store through the static utils, so init must run before any setter. clear resets
 * login, id and three credential strings, then clears the store.
 */
package com.ixvafen.byy.beans;

import android.content.Context;

import com.ixvafen.byy.utils.PreferenceUtils;

public class AppModel {
    /**
     * Static, so it is shared by every instance; each init call replaces it, and setters on any
     * instance write through the most recently assigned one.
     */
    private static PreferenceUtils utils;
    //用户信息
    private int id;

    public int getAssortIds() {
        return assortIds;
    }

    public void setAssortIds(int assortIds) {
        this.assortIds = assortIds;
        // The field is assigned before the store call, so in-memory state changes even if the
        // store call then fails.
        utils.setAssortIds(assortIds);
    }

    /**
     * Separate from assortId, with its own store entry; init copies each only when the stored
     * value is not -1.
     */
    public int assortIds;
    public String fate;

    public String getFate() {
        return fate;
    }

    public void setFate(String fate) {
        this.fate = fate;
        utils.setFate(fate);
    }

    public String rightlv;

    public String getRightlv() {
        return rightlv;
    }

    public void setRightlv(String rightlv) {
        this.rightlv = rightlv;
        utils.setRightlv(rightlv);
    }

    public String timeds;

    public String getTimeds() {
        return timeds;
    }

    public void setTimeds(String timeds) {
        this.timeds = timeds;
        utils.setTimeds(timeds);
    }


    public String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        utils.setCity(city);
    }

    public String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        utils.setToken(token);
    }

    public String tiku;

    public String getTiku() {
        return tiku;
    }

    public void setTiku(String tiku) {
        this.tiku = tiku;
        utils.setTiku(tiku);
    }

    public String names;

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
        utils.setNames(names);
    }

    public String xueke;

    public String getXueke() {
        return xueke;
    }

    public void setXueke(String xueke) {
        this.xueke = xueke;
        utils.setXueke(xueke);
    }

    public String jixu;

    public String getJixu() {
        return jixu;
    }

    public void setJixu(String jixu) {
        this.jixu = jixu;
        utils.setJixu(jixu);
    }

    public String imei;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
        utils.setImei(imei);
    }

    public String beiti;

    public String getBeiti() {
        return beiti;
    }

    public void setBeiti(String beiti) {
        this.beiti = beiti;
        utils.setBeiti(beiti);
    }

    public String moshi;

    public String getMoshi() {
        return moshi;
    }

    public void setMoshi(String moshi) {
        this.moshi = moshi;
        utils.setMoshi(moshi);
    }

    /**
     * Stays 0 when the store returns -1, which init treats as unset.
     */
    public int textSize;

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        utils.setTextSize(textSize);
    }


    public String bgColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
        utils.setBgColor(bgColor);
    }

    public String textColor;

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
        utils.setTextColor(textColor);
    }


    public String tels;

    public String getTels() {
        return tels;
    }

    public void setTels(String tels) {
        this.tels = tels;
        utils.setTels(tels);
    }

    /**
     * These fields are public, so assigning one directly changes memory only; only its setter
     * persists the value.
     */
    public int assortId;
    public int bar;

    public int getBar() {
        return bar;
    }

    public void setBar(int bar) {
        this.bar = bar;
        utils.setBar(bar);
    }

    public int simulation;

    public int getSimulation() {
        return simulation;
    }

    public void setSimulation(int simulation) {
        this.simulation = simulation;
        utils.setSimulation(simulation);
    }

    public int papers;

    public int getPapers() {
        return papers;
    }

    public void setPapers(int papers) {
        this.papers = papers;
        utils.setPapers(papers);
    }

    public int nums;

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
        utils.setNums(nums);
    }

    public String moneys;

    public String getMoneys() {
        return moneys;
    }

    public void setMoneys(String moneys) {
        this.moneys = moneys;
        utils.setMoneys(moneys);
    }


    public String trueName;

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
        utils.setTrueName(trueName);
    }

    public String idcard;

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
        utils.setIdcard(idcard);
    }

    public String school;

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
        utils.setSchool(school);
    }

    public String background;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
        utils.setBackground(background);
    }

    public String timed;


    public String getTimed() {
        return timed;
    }

    public void setTimed(String timed) {
        this.timed = timed;
        utils.setTimed(timed);
    }


    public int power;


    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
        utils.setPower(power);
    }


    public String addtime;


    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
        utils.setAddtime(addtime);
    }

    public String alipay;


    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
        utils.setAlipay(alipay);
    }


    public String birthday;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        utils.setBirthday(birthday);
    }

    /**
     * Private, unlike most fields, so it is reachable only through getNickName and setNickName.
     */
    private String nickName;


    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        utils.setNickName(nickName);
    }


    public String sex;


    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        utils.setSex(sex);
    }

    public String education;


    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
        utils.setEducation(education);
    }

    public String edutype;


    public String getEdutype() {
        return edutype;
    }

    public void setEdutype(String edutype) {
        this.edutype = edutype;
        utils.setEdutype(edutype);
    }


    public String level;


    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
        utils.setLevel(level);
    }

    /**
     * Loaded unconditionally in init, like id.
     */
    private boolean login;
    /**
     * Distinct from password: each has its own getter, setter and store entry.
     */
    private String passwords;
    private String username;
    private String password;
    private String avatar;
    private String tel;
    /**
     * Public, yet still persisted by setLevelnum.
     */
    public String levelnum;
    private String version;
    private String is_intro;

    /**
     * A new AppModel is built on each call, and all fields are filled from the store.
     */
    public static AppModel init(Context context) {
        AppModel appModel = new AppModel();
        // This reassigns the static store handle used by the setters of every instance.
        utils = PreferenceUtils.init(context);
        appModel.login = utils.isLogin();
        appModel.id = utils.getId();
        // A null stored value means nothing was saved, and the field then keeps its default null.
        if (utils.getUsername() != null) {
            appModel.username = utils.getUsername();
        }
        if (utils.getPassword() != null) {
            appModel.password = utils.getPassword();
        }
        if (utils.getAvatar() != null) {
            appModel.avatar = utils.getAvatar();
        }
        if (utils.getToken() != null) {
            appModel.token = utils.getToken();
        }
        if (utils.getTel() != null) {
            appModel.tel = utils.getTel();
        }
        if (utils.getNames() != null) {
            appModel.names = utils.getNames();
        }
        if (utils.getXueke() != null) {
            appModel.xueke = utils.getXueke();
        }

        if (utils.getFate() != null) {
            appModel.fate = utils.getFate();
        }

        if (utils.getRightlv() != null) {
            appModel.rightlv = utils.getRightlv();
        }

        if (utils.getNickName() != null) {
            appModel.nickName = utils.getNickName();
        }
        if (utils.getTels() != null) {
            appModel.tels = utils.getTels();
        }
        if (utils.getCity() != null) {
            appModel.city = utils.getCity();
        }
        if (utils.getVersion() != null) {
            appModel.version = utils.getVersion();
        }

        if (utils.getIsIntro() != null) {
            appModel.is_intro = utils.getIsIntro();
        }
        if (utils.getJixu() != null) {
            appModel.jixu = utils.getJixu();
        }
        if (utils.getImei() != null) {
            appModel.imei = utils.getImei();
        }
        if (utils.getPasswords() != null) {
            appModel.passwords = utils.getPasswords();
        }
        if (utils.getBirthday() != null) {
            appModel.birthday = utils.getBirthday();
        }
        if (utils.getSex() != null) {
            appModel.sex = utils.getSex();
        }

        if (utils.getBeiti() != null) {
            appModel.beiti = utils.getBeiti();
        }
        if (utils.getMoshi() != null) {
            appModel.moshi = utils.getMoshi();
        }
        if (utils.getEducation() != null) {
            appModel.education = utils.getEducation();
        }
        if (utils.getEdutype() != null) {
            appModel.edutype = utils.getEdutype();
        }
        if (utils.getTextColor() != null) {
            appModel.textColor = utils.getTextColor();
        }
        if (utils.getBgColor() != null) {
            appModel.bgColor = utils.getBgColor();
        }
        // -1 is treated as unset for int values; if getTextSize returns -1, textSize stays 0.
        if (utils.getTextSize() != -1) {
            appModel.textSize = utils.getTextSize();
        }
        if (utils.getLevel() != null) {
            appModel.level = utils.getLevel();
        }
        if (utils.getLevel() != null) {
            appModel.level = utils.getLevel();
        }

        if (utils.getLevelnum() != null) {
            appModel.levelnum = utils.getLevelnum();
        }
        if (utils.getAlipay() != null) {
            appModel.alipay = utils.getAlipay();
        }
        if (utils.getSchool() != null) {
            appModel.school = utils.getSchool();
        }
        if (utils.getTrueName() != null) {
            appModel.trueName = utils.getTrueName();
        }

        if (utils.getIdcard() != null) {
            appModel.idcard = utils.getIdcard();
        }
        if (utils.getMoneys() != null) {
            appModel.moneys = utils.getMoneys();
        }
        if (utils.getBackground() != null) {
            appModel.background = utils.getBackground();
        }
        // The same -1 check applies to power and to the assort, simulation, nums, bar and papers
        // values below.
        if (utils.getPower() != -1) {
            appModel.power = utils.getPower();
        }
        if (utils.getTiku() != null) {
            appModel.tiku = utils.getTiku();
        }

        if (utils.getAssortId() != -1) {
            appModel.assortId = utils.getAssortId();
        }

        if (utils.getAssortIds() != -1) {
            appModel.assortIds = utils.getAssortIds();
        }

        if (utils.getSimulation() != -1) {
            appModel.simulation = utils.getSimulation();
        }
        if (utils.getNums() != -1) {
            appModel.nums = utils.getNums();
        }
        if (utils.getBar() != -1) {
            appModel.bar = utils.getBar();
        }
        if (utils.getPapers() != -1) {
            appModel.papers = utils.getPapers();
        }
        if (utils.getTimed() != null) {
            appModel.timed = utils.getTimed();
        }
        if (utils.getTimeds() != null) {
            appModel.timeds = utils.getTimeds();
        }
        if (utils.getAddtime() != null) {
            appModel.addtime = utils.getAddtime();
        }

        // Fields with no stored value remain null or 0.
        return appModel;
    }


    public boolean isLogin() {
        return login;
    }

    /**
     * Both the field and the store are updated, as in every setter.
     */
    public void setLogin(boolean login) {
        this.login = login;
        utils.setLogin(login);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        utils.setId(id);
    }

    public int getAssortId() {
        return assortId;
    }

    public void setAssortId(int assortId) {
        this.assortId = assortId;
        utils.setAssortId(assortId);
    }


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        utils.setUsername(username);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        utils.setPassword(password);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        utils.setAvatar(avatar);
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
        utils.setTel(tel);
    }

    public String getLevelnum() {
        return levelnum;
    }

    public void setLevelnum(String levelnum) {
        this.levelnum = levelnum;
        utils.setLevelnum(levelnum);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        utils.setVersion(version);
    }

    public String getIsIntro() {
        return is_intro;
    }

    public void setIsIntro(String is_intro) {
        this.is_intro = is_intro;
        utils.setIsIntro(is_intro);
    }


    public String getPasswords() {
        return passwords;
    }

    public void setPasswords(String passwords) {
        this.passwords = passwords;
        utils.setPasswords(passwords);
    }


    /**
     * The five setters write their reset values to the store, and then utils.clear wipes the
     * store. The other in-memory fields, such as token or city, keep their values until reloaded
     * by init.
     */
    public void clear() {
        setLogin(false);
        setId(0);
        // Reset to empty strings, not null, so getUsername, getPassword and getAvatar return ""
        // after clear.
        setUsername("");
        setPassword("");
        setAvatar("");
        utils.clear();
    }
}
