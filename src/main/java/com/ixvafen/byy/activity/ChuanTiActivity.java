/*
 * Lets the user write one multiple-choice question and submit it through ChuanTiPresenter. The
 * stem, three to seven options and the explanation can each be text, an image or both. The user
 * also picks a type (single, multiple or indefinite) and marks the correct options. Every click
 * goes to message, which switches on the view id to change the option count, the type or the
 * marks; to record which image slot is being filled and ask the presenter to start image
 * selection; or to validate and submit. onActivityResult stores the chosen image path in the slot
 * named by image, and success, the StateView callback, shows a toast and closes the screen.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixvafen.byy.R;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.presenter.ChuanTiPresenter;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;

import java.util.List;

/**
 * The view fields below are filled in by ChuanTiActivity$$ViewBinder. They are null before binding
 * and after unbinding, so message and onActivityResult rely on the layout being bound.
 */
public class ChuanTiActivity extends ToolBarActivity<ChuanTiPresenter> implements StateView {
    /**
     * Stem text. Submitting needs either this text or img.
     */
    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.iv_img)
    ImageView iv_img;
    @Bind(R.id.video_del)
    ImageView video_del;
    @Bind(R.id.tv_three)
    TextView tv_three;
    @Bind(R.id.tv_four)
    TextView tv_four;
    @Bind(R.id.tv_five)
    TextView tv_five;
    @Bind(R.id.tv_six)
    TextView tv_six;
    @Bind(R.id.tv_seven)
    TextView tv_seven;
    /**
     * The count buttons show or hide rows ll_a to ll_g and pickers iv_a to iv_g together. A hidden
     * row keeps whatever text it had.
     */
    @Bind(R.id.ll_a)
    LinearLayout ll_a;
    /**
     * The marker icon only shows the selection. The real state is anoption in single choice and
     * the flags a to g in the other types.
     */
    @Bind(R.id.iv_select_a)
    ImageView iv_select_a;
    @Bind(R.id.et_a)
    EditText et_a;
    /**
     * Tapping this picker starts image selection for option A, and the chosen image is then shown
     * in this view.
     */
    @Bind(R.id.iv_a)
    ImageView iv_a;
    @Bind(R.id.ll_b)
    LinearLayout ll_b;
    @Bind(R.id.iv_select_b)
    ImageView iv_select_b;
    @Bind(R.id.et_b)
    EditText et_b;
    @Bind(R.id.iv_b)
    ImageView iv_b;
    @Bind(R.id.ll_c)
    LinearLayout ll_c;
    @Bind(R.id.iv_select_c)
    ImageView iv_select_c;
    @Bind(R.id.et_c)
    EditText et_c;
    @Bind(R.id.iv_c)
    ImageView iv_c;
    @Bind(R.id.ll_d)
    LinearLayout ll_d;
    @Bind(R.id.iv_select_d)
    ImageView iv_select_d;
    @Bind(R.id.et_d)
    EditText et_d;
    @Bind(R.id.iv_d)
    ImageView iv_d;
    @Bind(R.id.ll_e)
    LinearLayout ll_e;
    @Bind(R.id.iv_select_e)
    ImageView iv_select_e;
    @Bind(R.id.et_e)
    EditText et_e;
    @Bind(R.id.iv_e)
    ImageView iv_e;
    @Bind(R.id.ll_f)
    LinearLayout ll_f;
    @Bind(R.id.iv_select_f)
    ImageView iv_select_f;
    @Bind(R.id.et_f)
    EditText et_f;
    @Bind(R.id.iv_f)
    ImageView iv_f;
    @Bind(R.id.ll_g)
    LinearLayout ll_g;
    @Bind(R.id.iv_select_g)
    ImageView iv_select_g;
    @Bind(R.id.et_g)
    EditText et_g;
    @Bind(R.id.iv_g)
    ImageView iv_g;
    /**
     * Explanation text. Submitting needs either this text or animg.
     */
    @Bind(R.id.et_jiexi)
    EditText et_jiexi;
    @Bind(R.id.iv_jiexi)
    ImageView iv_jiexi;
    @Bind(R.id.jiexi_del)
    ImageView jiexi_del;
    /**
     * Submit button; message runs the whole validation chain when it is tapped.
     */
    @Bind(R.id.tv_sure)
    TextView tv_sure;

    /**
     * Local paths of the chosen images: img for the stem, imgA to imgG for the options, animg for
     * the explanation. They start null and are set by onActivityResult. The two delete buttons
     * reset img and animg to an empty string; option images have no delete control on this screen.
     */
    public String img,imgA,imgB,imgC,imgD,imgE,imgF,imgG,animg;
    /**
     * onActivityResult reads image, so it must be set before presenter.config starts image
     * selection. For example, tapping iv_c sets 3, and the returned path lands in imgC and is
     * shown in iv_c.
     */
    public int image = 0;//图片的类型 0-题目图片   1-7各个选项的图片 8-解析图片
    /**
     * Changing type through tv_dan, tv_duo or tv_bu also clears anoption and the flags a to g, so
     * marks never carry over between types.
     */
    public int type = 0;//0-单选  1-多选  2-不定项
    /**
     * Marked state of options A to G, toggled only when type is 1 or 2. In single choice anoption
     * is set directly, and these flags stay false because every type switch clears them.
     */
    public boolean a,b,c,d,e,f,g;
    /**
     * Only the count buttons assign num, with values 3 to 7. Submission compares num against 4, 5,
     * 6 and 7 to decide whether options D to G are checked and sent.
     */
    public int num = 4;//选项个数
    /**
     * str is rebuilt on each submit in multiple or indefinite mode. It holds a leading comma, such
     * as ",A,C", before the first character is cut off.
     */
    public StringBuilder str;
    /**
     * The answer passed to addtopic: one letter such as "B" in single choice, or comma-joined
     * letters such as "A,C,D" in the other types.
     */
    public String anoption ="";
    /**
     * The three type buttons; the selected one gets the filled background and white text.
     */
    @Bind(R.id.tv_dan)
    TextView tv_dan;
    @Bind(R.id.tv_duo)
    TextView tv_duo;
    @Bind(R.id.tv_bu)
    TextView tv_bu;

    /**
     * Returns a new ChuanTiPresenter. message later calls it as presenter for both image selection
     * and submission.
     */
    @Override
    public ChuanTiPresenter createPresenter() {
        return new ChuanTiPresenter();
    }

    /**
     * After the base setup, registers this activity with ActivityUtil.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(ChuanTiActivity.this);
    }

    /**
     * One handler serves every clickable view. The ids listed here must match the views the binder
     * wires to message. A new clickable view needs an entry here and a case in the switch below.
     */
    @OnClick({R.id.iv_img,R.id.video_del,R.id.tv_three,R.id.tv_four,R.id.tv_five,
            R.id.tv_six,R.id.tv_seven,R.id.iv_a,R.id.iv_b,R.id.iv_c,
            R.id.iv_d,R.id.iv_e,R.id.iv_f,R.id.iv_g,R.id.iv_jiexi,
            R.id.jiexi_del,R.id.tv_sure,R.id.tv_dan,R.id.tv_duo,R.id.tv_bu,
        R.id.iv_select_a,R.id.iv_select_b,R.id.iv_select_c,R.id.iv_select_d,
            R.id.iv_select_e,R.id.iv_select_f,R.id.iv_select_g})
    protected void message(View v){
        switch (v.getId()){
            // In single choice, tapping a marker overwrites anoption with that letter and repaints
            // all seven icons, so exactly one shows as checked. In the other types the tap only
            // toggles this letter's flag and icon, and anoption is rebuilt from the flags at
            // submit.
            case R.id.iv_select_a://选择答案
                if (type == 0){//单选时只能选一个
                    anoption ="A";
                    iv_select_a.setImageResource(R.mipmap.l_checked);
                    iv_select_b.setImageResource(R.mipmap.h_wei);
                    iv_select_c.setImageResource(R.mipmap.h_wei);
                    iv_select_d.setImageResource(R.mipmap.h_wei);
                    iv_select_e.setImageResource(R.mipmap.h_wei);
                    iv_select_f.setImageResource(R.mipmap.h_wei);
                    iv_select_g.setImageResource(R.mipmap.h_wei);
                }else {
                    a = !a;
                    if (a){
                        iv_select_a.setImageResource(R.mipmap.l_checked);
                    }else {
                        iv_select_a.setImageResource(R.mipmap.h_wei);
                    }
                }
                break;
            // B through G repeat the A case, each with its own letter and flag.
            case R.id.iv_select_b://选择答案
                if (type == 0){//单选时只能选一个
                    anoption ="B";
                    iv_select_a.setImageResource(R.mipmap.h_wei);
                    iv_select_b.setImageResource(R.mipmap.l_checked);
                    iv_select_c.setImageResource(R.mipmap.h_wei);
                    iv_select_d.setImageResource(R.mipmap.h_wei);
                    iv_select_e.setImageResource(R.mipmap.h_wei);
                    iv_select_f.setImageResource(R.mipmap.h_wei);
                    iv_select_g.setImageResource(R.mipmap.h_wei);
                }else {
                    b = !b;
                    if (b){
                        iv_select_b.setImageResource(R.mipmap.l_checked);
                    }else {
                        iv_select_b.setImageResource(R.mipmap.h_wei);
                    }
                }
                break;
            case R.id.iv_select_c://选择答案
                if (type == 0){//单选时只能选一个
                    anoption ="C";
                    iv_select_a.setImageResource(R.mipmap.h_wei);
                    iv_select_b.setImageResource(R.mipmap.h_wei);
                    iv_select_c.setImageResource(R.mipmap.l_checked);
                    iv_select_d.setImageResource(R.mipmap.h_wei);
                    iv_select_e.setImageResource(R.mipmap.h_wei);
                    iv_select_f.setImageResource(R.mipmap.h_wei);
                    iv_select_g.setImageResource(R.mipmap.h_wei);
                }else {
                    c = !c;
                    if (c){
                        iv_select_c.setImageResource(R.mipmap.l_checked);
                    }else {
                        iv_select_c.setImageResource(R.mipmap.h_wei);
                    }
                }
                break;
            case R.id.iv_select_d://选择答案
                if (type == 0){//单选时只能选一个
                    anoption ="D";
                    iv_select_a.setImageResource(R.mipmap.h_wei);
                    iv_select_b.setImageResource(R.mipmap.h_wei);
                    iv_select_c.setImageResource(R.mipmap.h_wei);
                    iv_select_d.setImageResource(R.mipmap.l_checked);
                    iv_select_e.setImageResource(R.mipmap.h_wei);
                    iv_select_f.setImageResource(R.mipmap.h_wei);
                    iv_select_g.setImageResource(R.mipmap.h_wei);
                }else {
                    d = !d;
                    if (d){
                        iv_select_d.setImageResource(R.mipmap.l_checked);
                    }else {
                        iv_select_d.setImageResource(R.mipmap.h_wei);
                    }
                }
                break;
            case R.id.iv_select_e://选择答案
                if (type == 0){//单选时只能选一个
                    anoption ="E";
                    iv_select_a.setImageResource(R.mipmap.h_wei);
                    iv_select_b.setImageResource(R.mipmap.h_wei);
                    iv_select_c.setImageResource(R.mipmap.h_wei);
                    iv_select_d.setImageResource(R.mipmap.h_wei);
                    iv_select_e.setImageResource(R.mipmap.l_checked);
                    iv_select_f.setImageResource(R.mipmap.h_wei);
                    iv_select_g.setImageResource(R.mipmap.h_wei);
                }else {
                    e = !e;
                    if (e){
                        iv_select_e.setImageResource(R.mipmap.l_checked);
                    }else {
                        iv_select_e.setImageResource(R.mipmap.h_wei);
                    }
                }
                break;
            case R.id.iv_select_f://选择答案
                if (type == 0){//单选时只能选一个
                    anoption ="F";
                    iv_select_a.setImageResource(R.mipmap.h_wei);
                    iv_select_b.setImageResource(R.mipmap.h_wei);
                    iv_select_c.setImageResource(R.mipmap.h_wei);
                    iv_select_d.setImageResource(R.mipmap.h_wei);
                    iv_select_e.setImageResource(R.mipmap.h_wei);
                    iv_select_f.setImageResource(R.mipmap.l_checked);
                    iv_select_g.setImageResource(R.mipmap.h_wei);
                }else {
                    f = !f;
                    if (f){
                        iv_select_f.setImageResource(R.mipmap.l_checked);
                    }else {
                        iv_select_f.setImageResource(R.mipmap.h_wei);
                    }
                }
                break;
            case R.id.iv_select_g://选择答案
                if (type == 0){//单选时只能选一个
                    anoption ="G";
                    iv_select_a.setImageResource(R.mipmap.h_wei);
                    iv_select_b.setImageResource(R.mipmap.h_wei);
                    iv_select_c.setImageResource(R.mipmap.h_wei);
                    iv_select_d.setImageResource(R.mipmap.h_wei);
                    iv_select_e.setImageResource(R.mipmap.h_wei);
                    iv_select_f.setImageResource(R.mipmap.h_wei);
                    iv_select_g.setImageResource(R.mipmap.l_checked);
                }else {
                    g = !g;
                    if (g){
                        iv_select_g.setImageResource(R.mipmap.l_checked);
                    }else {
                        iv_select_g.setImageResource(R.mipmap.h_wei);
                    }
                }
                break;
            // Checks run in a fixed order and stop at the first failure, showing one toast.
            // addtopic is called only when every check passes.
            case R.id.tv_sure://确定
                // iscontent becomes 1 when any image path of a shown part is non-empty, and 0 when
                // the question is text only. It is sent as the last argument of addtopic.
                boolean iscontent = false;
                if (StringUtil.isEmpty(img) && StringUtil.isEmpty(imgA)&&
                        StringUtil.isEmpty(imgB) && StringUtil.isEmpty(imgC)
                        &&(num <4 || StringUtil.isEmpty(imgD)) && (num <5 || StringUtil.isEmpty(imgE))
                        &&(num <6 || StringUtil.isEmpty(imgF)) && (num <7 || StringUtil.isEmpty(imgG))
                        &&StringUtil.isEmpty(animg)){

                }else {
                    iscontent = true;
                }
                // A new builder is made on each tap, so a second submit attempt does not append to
                // the letters from the first.
                str = new StringBuilder();
                // Letters beyond num are skipped, so a letter checked before the option count was
                // reduced stays out of the answer.
                if (type != 0){
                    // Letters are appended in alphabetical order, each with a leading comma. For
                    // example, a, c and d set with num 4 give ",A,C,D", which is trimmed below to
                    // "A,C,D".
                    if (a){
                        str.append(",A");
                    }
                    if (b){
                        str.append(",B");
                    }
                    if (c){
                        str.append(",C");
                    }
                    if (d && num >=4){
                        str.append(",D");
                    }
                    if (e && num >=5){
                        str.append(",E");
                    }
                    if (f && num >=6){
                        str.append(",F");
                    }
                    if (g && num ==7){
                        str.append(",G");
                    }
                    // If no flag is set, anoption becomes "", so the "answer cannot be empty"
                    // check below fires.
                    anoption = StringUtil.isEmpty(str.toString()) ? "" : str.toString().substring(1);
                }
                // All seven option fields are read even when their rows are hidden; the num checks
                // below decide which ones count.
                String content = et_content.getText().toString();
                String lloanA = et_a.getText().toString();
                String lloanB = et_b.getText().toString();
                String lloanC = et_c.getText().toString();
                String lloanD = et_d.getText().toString();
                String lloanE = et_e.getText().toString();
                String lloanF = et_f.getText().toString();
                String lloanG = et_g.getText().toString();
                String lloanjiexi = et_jiexi.getText().toString();
                // Each part needs text or an image. For example, option B with empty text but imgB
                // set passes.
                if (StringUtil.isEmpty(content)&& StringUtil.isEmpty(img)){
                    ToolsUtils.toast(getContext(),"题目不能为空");
                }else if (StringUtil.isEmpty(lloanA)&& StringUtil.isEmpty(imgA)){
                    ToolsUtils.toast(getContext(),"选项A不能为空");
                }else if (StringUtil.isEmpty(lloanB)&& StringUtil.isEmpty(imgB)){
                    ToolsUtils.toast(getContext(),"选项B不能为空");
                }else if (StringUtil.isEmpty(lloanC)&& StringUtil.isEmpty(imgC)){
                    ToolsUtils.toast(getContext(),"选项C不能为空");
                }else if (num >=4 && StringUtil.isEmpty(lloanD)&& StringUtil.isEmpty(imgD)){
                    ToolsUtils.toast(getContext(),"选项D不能为空");
                }else if (num >=5 && StringUtil.isEmpty(lloanE)&& StringUtil.isEmpty(imgE)){
                    ToolsUtils.toast(getContext(),"选项E不能为空");
                }else if (num >=6 && StringUtil.isEmpty(lloanF)&& StringUtil.isEmpty(imgF)){
                    ToolsUtils.toast(getContext(),"选项F不能为空");
                }else if (num ==7 && StringUtil.isEmpty(lloanG)&& StringUtil.isEmpty(imgG)){
                    ToolsUtils.toast(getContext(),"选项G不能为空");
                }else if (StringUtil.isEmpty(lloanjiexi)&& StringUtil.isEmpty(animg)){
                    ToolsUtils.toast(getContext(),"解析不能为空");
                }else if (StringUtil.isEmpty(anoption) || anoption.charAt(0) - 'A' >= num){
                    ToolsUtils.toast(getContext(),"答案不能为空");
                }else if (type == 1 && anoption.length()<3){
                    ToolsUtils.toast(getContext(),"多选题需选择两个或两个以上答案");
                }
                else {
                    // Hidden options D..G are sent empty; their text and images stay in the fields
                    // in case the count is raised again.
                    presenter.addtopic(rootView,content,img,type,lloanA,imgA,lloanB,imgB,lloanC,
                            imgC,num>=4?lloanD:"",num>=4?imgD:null,num>=5?lloanE:"",num>=5?imgE:null,num>=6?lloanF:"",num>=6?imgF:null,num==7?lloanG:"",num==7?imgG:null,anoption,lloanjiexi,animg,iscontent?1:0);//上传
                }
                break;
            // Highlights the chosen type button and resets every mark, so nothing chosen under the
            // previous type survives the switch.
            case R.id.tv_dan://单选
                tv_dan.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                tv_duo.setBackground(getResources().getDrawable(R.drawable.radius_text_bg_color_white));
                tv_bu.setBackground(getResources().getDrawable(R.drawable.radius_text_bg_color_white));
                tv_dan.setTextColor(getResources().getColor(R.color.white));
                tv_duo.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_bu.setTextColor(getResources().getColor(R.color.theme_blacker));
                type = 0;
                anoption = "";
                a = false;
                b = false;
                c = false;
                d = false;
                e = false;
                f = false;
                g = false;
                iv_select_a.setImageResource(R.mipmap.h_wei);
                iv_select_b.setImageResource(R.mipmap.h_wei);
                iv_select_c.setImageResource(R.mipmap.h_wei);
                iv_select_d.setImageResource(R.mipmap.h_wei);
                iv_select_e.setImageResource(R.mipmap.h_wei);
                iv_select_f.setImageResource(R.mipmap.h_wei);
                iv_select_g.setImageResource(R.mipmap.h_wei);
                break;
            // Same reset as for single choice, with type 1; marks are then collected from the
            // flags at submit.
            case R.id.tv_duo://多选
                tv_dan.setBackground(getResources().getDrawable(R.drawable.radius_text_bg_color_white));
                tv_duo.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                tv_bu.setBackground(getResources().getDrawable(R.drawable.radius_text_bg_color_white));
                tv_dan.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_duo.setTextColor(getResources().getColor(R.color.white));
                tv_bu.setTextColor(getResources().getColor(R.color.theme_blacker));
                type = 1;
                anoption = "";
                a = false;
                b = false;
                c = false;
                d = false;
                e = false;
                f = false;
                g = false;
                iv_select_a.setImageResource(R.mipmap.h_wei);
                iv_select_b.setImageResource(R.mipmap.h_wei);
                iv_select_c.setImageResource(R.mipmap.h_wei);
                iv_select_d.setImageResource(R.mipmap.h_wei);
                iv_select_e.setImageResource(R.mipmap.h_wei);
                iv_select_f.setImageResource(R.mipmap.h_wei);
                iv_select_g.setImageResource(R.mipmap.h_wei);
                break;
            // Type 2 also builds its answer from the flags at submit but is exempt from the
            // two-answer rule.
            case R.id.tv_bu://不定项
                tv_dan.setBackground(getResources().getDrawable(R.drawable.radius_text_bg_color_white));
                tv_duo.setBackground(getResources().getDrawable(R.drawable.radius_text_bg_color_white));
                tv_bu.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                tv_dan.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_duo.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_bu.setTextColor(getResources().getColor(R.color.white));
                type = 2;
                anoption = "";
                a = false;
                b = false;
                c = false;
                d = false;
                e = false;
                f = false;
                g = false;
                iv_select_a.setImageResource(R.mipmap.h_wei);
                iv_select_b.setImageResource(R.mipmap.h_wei);
                iv_select_c.setImageResource(R.mipmap.h_wei);
                iv_select_d.setImageResource(R.mipmap.h_wei);
                iv_select_e.setImageResource(R.mipmap.h_wei);
                iv_select_f.setImageResource(R.mipmap.h_wei);
                iv_select_g.setImageResource(R.mipmap.h_wei);
                break;
            // Restores the placeholder icon and empties animg, so the explanation then has to come
            // from et_jiexi. The delete button itself remains visible.
            case R.id.jiexi_del:
                iv_jiexi.setImageResource(R.mipmap.shangchuan);
                animg = "";
                break;
            // Each picker case records its slot in image before calling presenter.config, because
            // onActivityResult uses that value to route the result.
            case R.id.iv_jiexi://解析选择图片
                image = 8;
                presenter.config(this);
                break;
            case R.id.iv_a://A选择图片
                image = 1;
                presenter.config(this);
                break;
            case R.id.iv_b://B选择图片
                image = 2;
                presenter.config(this);
                break;
            case R.id.iv_c://C选择图片
                image = 3;
                presenter.config(this);
                break;
            case R.id.iv_d://D选择图片
                image = 4;
                presenter.config(this);
                break;
            case R.id.iv_e://E选择图片
                image = 5;
                presenter.config(this);
                break;
            case R.id.iv_f://F选择图片
                image = 6;
                presenter.config(this);
                break;
            case R.id.iv_g://G选择图片
                image = 7;
                presenter.config(this);
                break;
            // Does for the stem image what jiexi_del does for the explanation: placeholder icon
            // back, img emptied.
            case R.id.video_del://删除选择的图片
                iv_img.setImageResource(R.mipmap.shangchuan);
                img = "";
                break;
            case R.id.iv_img:
                image = 0;
                presenter.config(this);
                break;
            // Sets num and repaints the five count buttons. Rows and pickers beyond the count
            // become GONE without being cleared, and imgD to imgG keep their paths.
            case R.id.tv_three:
                num =3;
                tv_three.setBackgroundResource(R.drawable.radius_solid_color5);
                tv_three.setTextColor(getResources().getColor(R.color.white));
                tv_four.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_four.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_five.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_five.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_six.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_six.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_seven.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_seven.setTextColor(getResources().getColor(R.color.theme_blacker));
                ll_a.setVisibility(View.VISIBLE);
                ll_b.setVisibility(View.VISIBLE);
                ll_c.setVisibility(View.VISIBLE);
                ll_d.setVisibility(View.GONE);
                ll_e.setVisibility(View.GONE);
                ll_f.setVisibility(View.GONE);
                ll_g.setVisibility(View.GONE);
                iv_a.setVisibility(View.VISIBLE);
                iv_b.setVisibility(View.VISIBLE);
                iv_c.setVisibility(View.VISIBLE);
                iv_d.setVisibility(View.GONE);
                iv_e.setVisibility(View.GONE);
                iv_f.setVisibility(View.GONE);
                iv_g.setVisibility(View.GONE);
                break;
            // Four options: the D row and its picker appear, and E to G are hidden.
            case R.id.tv_four:
                num =4;
                tv_three.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_three.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_four.setBackgroundResource(R.drawable.radius_solid_color5);
                tv_four.setTextColor(getResources().getColor(R.color.white));
                tv_five.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_five.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_six.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_six.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_seven.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_seven.setTextColor(getResources().getColor(R.color.theme_blacker));
                ll_a.setVisibility(View.VISIBLE);
                ll_b.setVisibility(View.VISIBLE);
                ll_c.setVisibility(View.VISIBLE);
                ll_d.setVisibility(View.VISIBLE);
                ll_e.setVisibility(View.GONE);
                ll_f.setVisibility(View.GONE);
                ll_g.setVisibility(View.GONE);
                iv_a.setVisibility(View.VISIBLE);
                iv_b.setVisibility(View.VISIBLE);
                iv_c.setVisibility(View.VISIBLE);
                iv_d.setVisibility(View.VISIBLE);
                iv_e.setVisibility(View.GONE);
                iv_f.setVisibility(View.GONE);
                iv_g.setVisibility(View.GONE);
                break;
            case R.id.tv_five:
                num =5;
                tv_three.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_three.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_four.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_four.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_five.setBackgroundResource(R.drawable.radius_solid_color5);
                tv_five.setTextColor(getResources().getColor(R.color.white));
                tv_six.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_six.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_seven.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_seven.setTextColor(getResources().getColor(R.color.theme_blacker));
                ll_a.setVisibility(View.VISIBLE);
                ll_b.setVisibility(View.VISIBLE);
                ll_c.setVisibility(View.VISIBLE);
                ll_d.setVisibility(View.VISIBLE);
                ll_e.setVisibility(View.VISIBLE);
                ll_f.setVisibility(View.GONE);
                ll_g.setVisibility(View.GONE);
                iv_a.setVisibility(View.VISIBLE);
                iv_b.setVisibility(View.VISIBLE);
                iv_c.setVisibility(View.VISIBLE);
                iv_d.setVisibility(View.VISIBLE);
                iv_e.setVisibility(View.VISIBLE);
                iv_f.setVisibility(View.GONE);
                iv_g.setVisibility(View.GONE);
                break;
            case R.id.tv_six:
                num =6;
                tv_three.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_three.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_four.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_four.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_five.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_five.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_six.setBackgroundResource(R.drawable.radius_solid_color5);
                tv_six.setTextColor(getResources().getColor(R.color.white));
                tv_seven.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_seven.setTextColor(getResources().getColor(R.color.theme_blacker));
                ll_a.setVisibility(View.VISIBLE);
                ll_b.setVisibility(View.VISIBLE);
                ll_c.setVisibility(View.VISIBLE);
                ll_d.setVisibility(View.VISIBLE);
                ll_e.setVisibility(View.VISIBLE);
                ll_f.setVisibility(View.VISIBLE);
                ll_g.setVisibility(View.GONE);
                iv_a.setVisibility(View.VISIBLE);
                iv_b.setVisibility(View.VISIBLE);
                iv_c.setVisibility(View.VISIBLE);
                iv_d.setVisibility(View.VISIBLE);
                iv_e.setVisibility(View.VISIBLE);
                iv_f.setVisibility(View.VISIBLE);
                iv_g.setVisibility(View.GONE);
                break;
            // Seven options: every row and picker is visible, so option G must be filled at
            // submit.
            case R.id.tv_seven:
                num =7;
                tv_three.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_three.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_four.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_four.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_five.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_five.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_six.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
                tv_six.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_seven.setBackgroundResource(R.drawable.radius_solid_color5);
                tv_seven.setTextColor(getResources().getColor(R.color.white));
                ll_a.setVisibility(View.VISIBLE);
                ll_b.setVisibility(View.VISIBLE);
                ll_c.setVisibility(View.VISIBLE);
                ll_d.setVisibility(View.VISIBLE);
                ll_e.setVisibility(View.VISIBLE);
                ll_f.setVisibility(View.VISIBLE);
                ll_g.setVisibility(View.VISIBLE);
                iv_a.setVisibility(View.VISIBLE);
                iv_b.setVisibility(View.VISIBLE);
                iv_c.setVisibility(View.VISIBLE);
                iv_d.setVisibility(View.VISIBLE);
                iv_e.setVisibility(View.VISIBLE);
                iv_f.setVisibility(View.VISIBLE);
                iv_g.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Required by StateView; this screen leaves it empty.
     */
    @Override
    public void verification() {

    }

    /**
     * Layout that holds every id the binder looks up; each bound id must exist in it or binding
     * fails.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_chuanti;
    }

    @Override
    protected String provideTitle() {
        return "丰富题库";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * Acts only on request code 10086 with RESULT_OK and non-null data, so a cancelled selection
     * leaves every path unchanged. Only the first returned item's path is used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086 && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // image picks the destination: 0 is the stem, 1 to 7 are options A to G, 8 is the
            // explanation. For example, image 5 stores the path in imgE and shows it in iv_e.
            switch (image){
                case 0:
                    // Only the stem and the explanation have delete buttons, and each is revealed
                    // once an image is set.
                    video_del.setVisibility(View.VISIBLE);
                    img = selectList.get(0).getPath();
                    TextUtil.getImagePath(getContext(),img,iv_img,100);
                    break;
                case 1:
                    imgA = selectList.get(0).getPath();
                    TextUtil.getImagePath(getContext(),imgA,iv_a,100);
                    break;
                case 2:
                    imgB = selectList.get(0).getPath();
                    TextUtil.getImagePath(getContext(),imgB,iv_b,100);
                    break;
                case 3:
                    imgC = selectList.get(0).getPath();
                    TextUtil.getImagePath(getContext(),imgC,iv_c,100);
                    break;
                case 4:
                    imgD = selectList.get(0).getPath();
                    TextUtil.getImagePath(getContext(),imgD,iv_d,100);
                    break;
                case 5:
                    imgE = selectList.get(0).getPath();
                    TextUtil.getImagePath(getContext(),imgE,iv_e,100);
                    break;
                case 6:
                    imgF = selectList.get(0).getPath();
                    TextUtil.getImagePath(getContext(),imgF,iv_f,100);
                    break;
                case 7:
                    imgG = selectList.get(0).getPath();
                    TextUtil.getImagePath(getContext(),imgG,iv_g,100);
                    break;
                case 8:
                    // Reveals the explanation's delete button, as case 0 does for the stem.
                    jiexi_del.setVisibility(View.VISIBLE);
                    animg = selectList.get(0).getPath();
                    TextUtil.getImagePath(getContext(),animg,iv_jiexi,100);
                    break;
            }

        }
    }

    /**
     * StateView callback: shows the upload success toast and closes this screen through
     * finishActivity.
     */
    @Override
    public void success() {
        ToolsUtils.toast(getContext(),"上传成功");
        finishActivity();
    }
}
