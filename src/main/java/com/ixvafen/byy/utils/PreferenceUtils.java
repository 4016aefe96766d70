/*
 * Keeps the app's user, account and display settings in one private SharedPreferences file behind
 * a single shared instance. Callers must call init with a Context once; every later init returns
 * the same object and ignores its argument. Each getter reads one fixed key and falls back to
 * null, 0 or false when that key is absent. Each setter writes one key through a shared editor and
 * commits it to disk at once. clear wipes every key in the file, including the login flag.
 */
package com.ixvafen.byy.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    /**
     * Static, yet assigned only inside the constructor, which runs once, so it always points at
     * the file opened by the first init call.
     */
    private static SharedPreferences mSharedPreference;
    private static PreferenceUtils mUtil;
    /**
     * One editor is created up front and reused by every setter and by clear, rather than a new
     * edit() per write. Each change is committed before its method returns, so no edits are left
     * pending between calls.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Private, so the only way to obtain an instance is through init.
     */
    private PreferenceUtils(Context context) {
        // The file name is fixed, so changing it would start every user on an empty store, with
        // login reading false.
        mSharedPreference = context.getSharedPreferences("_ZYKJMJ", Context.MODE_PRIVATE);
        this.mEditor = mSharedPreference.edit();
    }

    /**
     * Synchronized so that two threads calling init at the same moment cannot both see null and
     * build two instances with two editors. The Context is used only to open the file in the
     * constructor and is not kept.
     */
    public static synchronized PreferenceUtils init(Context context) {
        if (mUtil == null) {
            mUtil = new PreferenceUtils(context);
        }

        return mUtil;
    }

    /**
     * Returns false until setLogin(true) has been committed, and again after clear.
     */
    public boolean isLogin () {
        return mSharedPreference.getBoolean("login", false);
    }

    /**
     * 0 is both the default and a storable value, so an unset id and an id of 0 read the same. As
     * with any getInt, this throws ClassCastException if the key was stored with another type.
     */
    public int getId() {
        return mSharedPreference.getInt("id", 0);
    }

    /**
     * String getters here return null, not an empty string, when the key was never set, was
     * cleared, or was set to null (putString with null removes the key).
     */
    public String getTiku() {
        return mSharedPreference.getString("tiku", null);
    }

    public int getAssortId() {
        return mSharedPreference.getInt("assortId", 0);
    }

    public int getAssortIds() {
        return mSharedPreference.getInt("assortIds", 0);
    }

    public String getBirthday() {
        return mSharedPreference.getString("birthday", null);
    }

    public String getNickName() {
        return mSharedPreference.getString("nickName", null);
    }

    public String getJixu() {
        return mSharedPreference.getString("jixu", null);
    }

    public String getSex() {
        return mSharedPreference.getString("sex", null);
    }

    public String getSchool() {
        return mSharedPreference.getString("school", null);
    }

    public String getEducation() {
        return mSharedPreference.getString("education", null);
    }

    public String getEdutype() {
        return mSharedPreference.getString("edutype", null);
    }

    public String getLevel() {
        return mSharedPreference.getString("level", null);
    }

    public String getBeiti() {
        return mSharedPreference.getString("beiti", null);
    }

    public String getMoshi() {
        return mSharedPreference.getString("moshi", null);
    }

    public String getXueke() {
        return mSharedPreference.getString("xueke", null);
    }

    public String getTels() {
        return mSharedPreference.getString("tels", null);
    }

    public String getCity() {
        return mSharedPreference.getString("city", null);
    }

    public String getUsername() {
        return mSharedPreference.getString("username", null);
    }

    public String getPassword() {
        return mSharedPreference.getString("password", null);
    }

    public String getAvatar() {
        return mSharedPreference.getString("avatar", null);
    }

    public String getTel() {
        return mSharedPreference.getString("tel", null);
    }

    public String getKey() {
        return mSharedPreference.getString("key", null);
    }

    public String getImei() {
        return mSharedPreference.getString("imei", null);
    }

    public String getVersion() {
        return mSharedPreference.getString("version", null);
    }

    public String getIsIntro() {
        return mSharedPreference.getString("is_intro", null);
    }

    /**
     * Reads the same key string that setPasswords writes; the two must be changed together or
     * saved values stop being found.
     */
    public String getPasswords() {
        return mSharedPreference.getString("passwodrs", null);
    }

    public String getLevelnum() {
        return mSharedPreference.getString("levelnum", null);
    }

    public String getTextColor() {
        return mSharedPreference.getString("textColor", null);
    }

    public String getBgColor() {
        return mSharedPreference.getString("bgColor", null);
    }

    public String getAlipay() {
        return mSharedPreference.getString("alipay", null);
    }

    public String getTrueName() {
        return mSharedPreference.getString("trueName", null);
    }

    public String getIdcard() {
        return mSharedPreference.getString("idcard", null);
    }

    public String getMoneys() {
        return mSharedPreference.getString("moneys", null);
    }

    public String getBackground() {
        return mSharedPreference.getString("background", null);
    }

    public String getFate() {
        return mSharedPreference.getString("fate", null);
    }

    public String getRightlv() {
        return mSharedPreference.getString("rightlv", null);
    }

    /**
     * Same default rule as getId: an unset power and a stored 0 both read as 0.
     */
    public int getPower() {
        return mSharedPreference.getInt("power", 0);
    }

    public int getNums() {
        return mSharedPreference.getInt("nums", 0);
    }

    /**
     * Returns 0 until setTextSize is called, so a caller using it directly gets a size of 0 on
     * first run.
     */
    public int getTextSize() {
        return mSharedPreference.getInt("textSize", 0);
    }

    public int getSimulation() {
        return mSharedPreference.getInt("simulation", 0);
    }

    public int getBar() {
        return mSharedPreference.getInt("bar", 0);
    }

    public int getPapers() {
        return mSharedPreference.getInt("papers", 0);
    }

    public String getTimed() {
        return mSharedPreference.getString("timed", null);
    }

    public String getTimeds() {
        return mSharedPreference.getString("timeds", null);
    }

    public String getAddtime() {
        return mSharedPreference.getString("addtime", null);
    }

    public String getNames() {
        return mSharedPreference.getString("names", null);
    }

    public String getToken() {
        return mSharedPreference.getString("token", null);
    }

    /**
     * Each setter follows the same two steps: put the value into the shared editor, then commit.
     * Commit writes to disk synchronously on the calling thread and returns a success flag that is
     * ignored here.
     */
    public void setToken(String token) {
        // Passing null stores nothing and instead removes the key, so getToken then returns null.
        this.mEditor.putString("token", token);
        this.mEditor.commit();
    }

    public void setAddtime(String addtime) {
        this.mEditor.putString("addtime", addtime);
        this.mEditor.commit();
    }

    public void setTimed(String timed) {
        this.mEditor.putString("timed", timed);
        this.mEditor.commit();
    }

    public void setJixu(String jixu) {
        this.mEditor.putString("jixu", jixu);
        this.mEditor.commit();
    }

    public void setNames(String names) {
        this.mEditor.putString("names", names);
        this.mEditor.commit();
    }

    public void setCity(String city) {
        this.mEditor.putString("city", city);
        this.mEditor.commit();
    }

    public void setTextColor(String textColor) {
        this.mEditor.putString("textColor", textColor);
        this.mEditor.commit();
    }

    public void setBgColor(String bgColor) {
        this.mEditor.putString("bgColor", bgColor);
        this.mEditor.commit();
    }

    public void setImei(String imei) {
        this.mEditor.putString("imei", imei);
        this.mEditor.commit();
    }

    public void setXueke(String xueke) {
        this.mEditor.putString("xueke", xueke);
        this.mEditor.commit();
    }

    public void setFate(String fate) {
        this.mEditor.putString("fate", fate);
        this.mEditor.commit();
    }

    public void setRightlv(String rightlv) {
        this.mEditor.putString("rightlv", rightlv);
        this.mEditor.commit();
    }

    /**
     * Int setters store with putInt, so reading one of these keys through getString would throw
     * ClassCastException; getter and setter types must match.
     */
    public void setSimulation(int simulation) {
        this.mEditor.putInt("simulation", simulation);
        this.mEditor.commit();
    }

    public void setAssortId(int assortId) {
        this.mEditor.putInt("assortId", assortId);
        this.mEditor.commit();
    }

    public void setAssortIds(int assortIds) {
        this.mEditor.putInt("assortIds", assortIds);
        this.mEditor.commit();
    }

    public void setTextSize(int textSize) {
        this.mEditor.putInt("textSize", textSize);
        this.mEditor.commit();
    }

    public void setTiku(String tiku) {
        this.mEditor.putString("tiku", tiku);
        this.mEditor.commit();
    }

    public void setBar(int bar) {
        this.mEditor.putInt("bar", bar);
        this.mEditor.commit();
    }

    public void setPapers(int papers) {
        this.mEditor.putInt("papers", papers);
        this.mEditor.commit();
    }

    public void setPower(int power) {
        this.mEditor.putInt("power", power);
        this.mEditor.commit();
    }

    public void setNums(int nums) {
        this.mEditor.putInt("nums", nums);
        this.mEditor.commit();
    }

    public void setBackground(String background) {
        this.mEditor.putString("background", background);
        this.mEditor.commit();
    }

    public void setMoneys(String moneys) {
        this.mEditor.putString("moneys", moneys);
        this.mEditor.commit();
    }

    public void setBeiti(String beiti) {
        this.mEditor.putString("beiti", beiti);
        this.mEditor.commit();
    }

    public void setMoshi(String moshi) {
        this.mEditor.putString("moshi", moshi);
        this.mEditor.commit();
    }

    public void setIdcard(String idcard) {
        this.mEditor.putString("idcard", idcard);
        this.mEditor.commit();
    }

    public void setTrueName(String trueName) {
        this.mEditor.putString("trueName", trueName);
        this.mEditor.commit();
    }

    public void setSchool(String school) {
        this.mEditor.putString("school", school);
        this.mEditor.commit();
    }

    public void setTimeds(String timeds) {
        this.mEditor.putString("timeds", timeds);
        this.mEditor.commit();
    }

    public void setAlipay(String alipay) {
        this.mEditor.putString("alipay", alipay);
        this.mEditor.commit();
    }

    /**
     * Only sets the flag; the stored id, username, token and other fields remain until cleared or
     * overwritten.
     */
    public void setLogin(boolean login) {
        this.mEditor.putBoolean("login", login);
        this.mEditor.commit();
    }

    public void setId(int id) {
        this.mEditor.putInt("id", id);
        this.mEditor.commit();
    }

    public void setUsername(String username) {
        this.mEditor.putString("username", username);
        this.mEditor.commit();
    }

    public void setPassword(String password) {
        this.mEditor.putString("password", password);
        this.mEditor.commit();
    }

    public void setNickName(String nickName) {
        this.mEditor.putString("nickName", nickName);
        this.mEditor.commit();
    }

    public void setAvatar(String avatar) {
        this.mEditor.putString("avatar", avatar);
        this.mEditor.commit();
    }

    public void setTel(String tel) {
        this.mEditor.putString("tel", tel);
        this.mEditor.commit();
    }

    public void setTels(String tels) {
        this.mEditor.putString("tels", tels);
        this.mEditor.commit();
    }

    public void setBirthday(String birthday) {
        this.mEditor.putString("birthday", birthday);
        this.mEditor.commit();
    }

    public void setSex(String sex) {
        this.mEditor.putString("sex", sex);
        this.mEditor.commit();
    }

    public void setEducation(String education) {
        this.mEditor.putString("education", education);
        this.mEditor.commit();
    }

    public void setEdutype(String edutype) {
        this.mEditor.putString("edutype", edutype);
        this.mEditor.commit();
    }

    public void setLevel(String level) {
        this.mEditor.putString("level", level);
        this.mEditor.commit();
    }

    public void setKey(String key) {
        this.mEditor.putString("key", key);
        this.mEditor.commit();
    }

    public void setVersion(String version) {
        this.mEditor.putString("version", version);
        this.mEditor.commit();
    }

    public void setIsIntro(String is_intro) {
        this.mEditor.putString("is_intro", is_intro);
        this.mEditor.commit();
    }

    public void setPasswords(String passwodrs) {
        this.mEditor.putString("passwodrs", passwodrs);
        this.mEditor.commit();
    }

    public void setLevelnum(String levelnum) {
        this.mEditor.putString("levelnum", levelnum);
        this.mEditor.commit();
    }

    /**
     * Removes every key in the file, not just the account ones, so display settings such as
     * textSize and bgColor reset too.
     */
    public void clear() {
        // On commit the clear is applied before any puts in the same editor. Because every setter
        // commits immediately, nothing else is pending here and the file ends up empty.
        this.mEditor.clear();
        this.mEditor.commit();
    }
}
