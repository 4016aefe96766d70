/*
 * Shows and edits a user profile. initAllMembersView asks SelfInfoPresenter for the profile, and
 * the result comes back through model, which fills the text views, the accuracy progress bar and a
 * level-specific header. message routes taps by view id. Free-text fields open XiuGaiActivity for
 * a result, while sex, education and study type open a full-screen popup of fixed choices. The
 * avatar opens an image picker once camera and storage permissions are granted. Every edit updates
 * the screen first and then sends the new value through presenter.alter with an integer code for
 * that field.
 */
package com.ixvafen.byy.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.ixvafen.byy.R;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.UserBean;
import com.ixvafen.byy.presenter.SelfInfoPresenter;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.util.List;

public class SelfActivity extends ToolBarActivity<SelfInfoPresenter> implements EntityView<UserBean> {

	public String four_7 = "";
	public String sex = "";//性别
	/**
	 * Null until model delivers the first profile. The strategy-guide tap checks it before reading
	 * rightlv.
	 */
	public UserBean userBean;

	@Override
	public SelfInfoPresenter createPresenter() {
		return new SelfInfoPresenter();
	}

	@Override
	protected void initAllMembersView() {
		super.initAllMembersView();
		ActivityUtil.addActivity(this);
		// Starts the profile request. The answer arrives asynchronously in model, so the views
		// keep their layout defaults until then.
		presenter.selfInfo(rootView);
	}
	@Override
	protected int provideContentViewId() {
		return R.layout.ui_activity_self;
	}

	@Override
	protected String provideTitle() {
		return "个人信息";
	}

	@Override
	protected String provideButton() {
		return null;
	}

	@Bind(R.id.ll_head)
	LinearLayout ll_head;
	@Bind(R.id.iv_head)
	ImageView iv_head;
	@Bind(R.id.tv_my_name)
	TextView tv_my_name;
	@Bind(R.id.tv_name)
	TextView tv_name;
	@Bind(R.id.tv_tel)
	TextView tv_tel;
	@Bind(R.id.tv_idcard)
	TextView tv_idcard;
	@Bind(R.id.pb_jindu)
	ProgressBar pb_jindu;
	@Bind(R.id.tv_dengji)
	TextView tv_dengji;
	@Bind(R.id.tv_school)
	TextView tv_school;
	@Bind(R.id.tv_education)
	TextView tv_education;
	@Bind(R.id.tv_type)
	TextView tv_type;
	@Bind(R.id.tv_sex)
	TextView tv_sex;

	/**
	 * One handler serves all ten listed ids and branches on v.getId(). A view that reaches here
	 * with any other id falls through the switch and nothing happens.
	 */
	@OnClick({R.id.tv_gonglue,R.id.iv_head, R.id.iv_backs, R.id.ll_name, R.id.ll_sex, R.id.ll_tel, R.id.ll_idcard, R.id.ll_school, R.id.ll_education, R.id.ll_type})
	protected void message(View v) {
		switch (v.getId()) {
			case R.id.tv_gonglue:
				//玩法攻略
				if (userBean == null) break;
				// Passes the accuracy string exactly as it was received, under the extra key
				// "right".
				startActivity(new Intent(getContext(),GongLueActivity.class).putExtra("right",userBean.rightlv));
				break;
			case R.id.iv_backs://返回
				finishActivity();
				break;
			case R.id.iv_head://头像
				// The picker is opened only from onGrant. onDenied is empty, so a refused
				// permission leaves the avatar unchanged with no message. The two explain strings
				// pair up in order with camera and storage.
				PermissionCompat.create(SelfActivity.this)
						.permissions(Manifest.permission.CAMERA,
								Manifest.permission.WRITE_EXTERNAL_STORAGE)
						.explain(new String[]{"需要获取相机权限", "需要获取存储权限"}).retry(true)
						.callBack(new OnRequestPermissionsCallBack() {
							@Override
							public void onGrant() {
								// The picker allows one image at a time, lets the user take a
								// photo, and crops to a 1:1 square with rotation off before
								// compressing. The result comes back to onActivityResult under
								// request code 10086.
								PictureSelector.create(SelfActivity.this)
										.openGallery(PictureMimeType.ofImage())
										.minSelectNum(1)
										.previewImage(false)
										.selectionMode(PictureConfig.SINGLE)
										.isCamera(true)
										.enableCrop(true)
										.compress(true)
										.cropCompressQuality(10)
										.minimumCompressSize(20)
										.synOrAsy(true)//同步true或异步false压缩
										.glideOverride(300, 300)// 长宽，注意单位为像素：数值越大清晰度越高(像素越高)越耗内存
										.withAspectRatio(1, 1)
										.rotateEnabled(false)// 裁剪是否可旋转图片
										.forResult(10086);//结果回调onActivityResult code
							}

							@Override
							public void onDenied(String permission, boolean isNever) {
								//当permission被拒绝时回调，isNever表示是否是拒绝并且不再询问
							}
						})
						.build()
						.request();
				break;
			case R.id.ll_name://昵称
				// Nickname, ID number and school all use request code 10001 and send the current
				// text as "content" so the editor opens prefilled. The editor's result code, not
				// the request code, later tells which field changed.
				startActivityForResult(new Intent(getContext(), XiuGaiActivity.class).putExtra("title", "昵称").putExtra("content", tv_name.getText().toString()), 10001);
				break;
			case R.id.ll_sex://性别
				showPopwindowSex();
				break;
			case R.id.ll_tel://手机号
				// The phone number is read-only here, so this only shows a toast and opens no
				// editor.
				ToolsUtils.toast(getContext(), "手机号不可修改");
				break;
			case R.id.ll_idcard://身份证号码
				startActivityForResult(new Intent(getContext(), XiuGaiActivity.class).putExtra("title", "身份证号码").putExtra("content", tv_idcard.getText().toString()), 10001);
				break;
			case R.id.ll_school://毕业院校
				startActivityForResult(new Intent(getContext(), XiuGaiActivity.class).putExtra("title", "毕业院校").putExtra("content", tv_school.getText().toString()), 10001);
				break;
			case R.id.ll_education://学历
				showPopwindowXueLi();
				break;
			case R.id.ll_type://类型
				showPopwindowleixing();
				break;


		}
	}

	@Override
	public void model(UserBean bean) {
		userBean = bean;
		int level = Integer.parseInt(bean.level);
		// The nickname is shown in two places, and both fall back to 未设置 when userName is empty.
		TextUtil.setText(tv_name, StringUtil.isEmpty(bean.userName) ? "未设置" : bean.userName);
		TextUtil.setText(tv_my_name, !StringUtil.isEmpty(bean.userName) ? bean.userName : "未设置");
		TextUtil.setTexts(tv_tel, bean.tels);
		TextUtil.setTexts(tv_idcard, bean.idcard);
		TextUtil.setText(tv_school, bean.school);
		TextUtil.setText(tv_education, bean.education);
		TextUtil.setText(tv_type, bean.edutype);
		TextUtil.setText(tv_sex, bean.sex);
		// With a maximum of 100, rightlv acts as a percentage. For example, "75" fills three
		// quarters of the bar and produces the text 当前正确率75%.
		pb_jindu.setMax(100);
		pb_jindu.setProgress(Integer.parseInt(bean.rightlv));

		// Only levels 1 to 6 are handled, each choosing its own header image and rank label. Any
		// other number leaves ll_head's background and tv_dengji as they were.
		if (level==1){
			ll_head.setBackgroundResource(R.mipmap.four_11);
			TextUtil.setText(tv_dengji,"当前正确率"+ bean.rightlv+"%"+"，"+"等级学渣");
		}else if (level==2){
			ll_head.setBackgroundResource(R.mipmap.four_22);
			TextUtil.setText(tv_dengji,"当前正确率"+ bean.rightlv+"%"+"，"+"等级学弱");
		}else if (level==3){
			ll_head.setBackgroundResource(R.mipmap.four_33);
			TextUtil.setText(tv_dengji,"当前正确率"+ bean.rightlv+"%"+"，"+"等级学民");
		}else if (level==4){
			ll_head.setBackgroundResource(R.mipmap.four_44);
			TextUtil.setText(tv_dengji,"当前正确率"+ bean.rightlv+"%"+"，"+"等级学痞");
		}else if (level==5){
			ll_head.setBackgroundResource(R.mipmap.four_55);
			TextUtil.setText(tv_dengji,"当前正确率"+ bean.rightlv+"%"+"，"+"等级学圣");
		}else if (level==6){
			ll_head.setBackgroundResource(R.mipmap.four_66);
			TextUtil.setText(tv_dengji,"当前正确率"+ bean.rightlv+"%"+"，"+"等级学霸");
		}

		// The avatar image is loaded last, after all text and header updates.
		TextUtil.getImagePath(getContext(), bean.img, iv_head, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This branch handles the avatar picker. Because cropping is enabled, the uploaded file is
		// the cropped image's path, sent with field code 1. Only the first selection is used,
		// which matches the single-selection mode.
		if (requestCode == 10086 && resultCode == RESULT_OK && data != null) {
			List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
			presenter.alter(rootView, 1, selectList.get(0).getCutPath());
		} else if (requestCode == 10001 && resultCode == 101 && data != null) {
			TextUtil.setText(tv_name, data.getStringExtra("content"));
			TextUtil.setText(tv_my_name, data.getStringExtra("content"));
			presenter.alter(rootView, 2, data.getStringExtra("content"));
		} else if (requestCode == 10001 && resultCode == 102 && data != null) {
			TextUtil.setText(tv_idcard, data.getStringExtra("content"));
			presenter.alter(rootView, 4, data.getStringExtra("content"));
		} else if (requestCode == 10001 && resultCode == 103 && data != null) {
			TextUtil.setText(tv_school, data.getStringExtra("content"));
			presenter.alter(rootView, 6, data.getStringExtra("content"));
		}
	}

	/**
	 * Holds whichever popup was opened most recently. Every listener in the three popups dismisses
	 * through this field rather than through a local variable.
	 */
	public PopupWindow window;

	//性别
	private void showPopwindowSex() {
		LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.ui_pop_sex, null);

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		window = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// Focusable plus a background drawable lets the popup take key input, so the back key can
		// close it.
		window.setFocusable(true);
		//设置背景颜色变化
		ColorDrawable dw = new ColorDrawable(0x38000000);
		window.setBackgroundDrawable(dw);
		//设置Popupwindow显示和消失动画
		window.setAnimationStyle(R.style.Animation_Popup);
		//显示PopupWindow
		ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);


		TextView tv_nan = (TextView) view.findViewById(R.id.tv_nan);
		TextView tv_nv = (TextView) view.findViewById(R.id.tv_nv);
		TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
		tv_nan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The label is updated before the request goes out, so the screen shows the new
				// value even if the server call later fails.
				TextUtil.setText(tv_sex, "男");
				presenter.alter(rootView, 5, "男");
				window.dismiss();
			}
		});
		tv_nv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextUtil.setText( tv_sex,"女");
				presenter.alter(rootView, 5, "女");
				window.dismiss();
			}
		});
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
			}
		});

		// ll_setting is a separate view in the popup layout, and a tap on it closes the popup
		// without changing anything, the same as cancel.
		LinearLayout ll_setting = (LinearLayout) view.findViewById(R.id.ll_setting);
		ll_setting.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				window.dismiss();
			}
		});
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				window.dismiss();
			}
		});
	}

	//学历
	private void showPopwindowXueLi() {
		LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.ui_pop_xueli, null);

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		window = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		window.setFocusable(true);
		//设置背景颜色变化
		ColorDrawable dw = new ColorDrawable(0x38000000);
		window.setBackgroundDrawable(dw);
		//设置Popupwindow显示和消失动画
		window.setAnimationStyle(R.style.Animation_Popup);
		//显示PopupWindow
		ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);


		TextView tv_bo = (TextView) view.findViewById(R.id.tv_bo);
		TextView tv_yan = (TextView) view.findViewById(R.id.tv_yan);
		TextView tv_ben = (TextView) view.findViewById(R.id.tv_ben);
		TextView tv_zhuan = (TextView) view.findViewById(R.id.tv_zhuan);
		TextView tv_zhong = (TextView) view.findViewById(R.id.tv_zhong);
		TextView tv_gao = (TextView) view.findViewById(R.id.tv_gao);
		TextView tv_chu = (TextView) view.findViewById(R.id.tv_chu);
		TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

		tv_bo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextUtil.setText(tv_education, "博士");
				presenter.alter(rootView, 7, "博士");
				window.dismiss();
			}
		});
		tv_yan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextUtil.setText(tv_education, "研究生");
				presenter.alter(rootView, 7, "研究生");
				window.dismiss();
			}
		});
		tv_ben.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextUtil.setText(tv_education, "本科");
				presenter.alter(rootView, 7, "本科");
				window.dismiss();
			}
		});
		tv_zhuan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextUtil.setText(tv_education, "专科");
				presenter.alter(rootView, 7, "专科");
				window.dismiss();
			}
		});
		tv_zhong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextUtil.setText(tv_education, "中专");
				presenter.alter(rootView, 7, "中专");
				window.dismiss();
			}
		});
		tv_gao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextUtil.setText(tv_education, "高中");
				presenter.alter(rootView, 7, "高中");
				window.dismiss();
			}
		});
		tv_chu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextUtil.setText(tv_education, "初中");
				presenter.alter(rootView, 7, "初中");
				window.dismiss();
			}
		});
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
			}
		});

		LinearLayout ll_setting = (LinearLayout) view.findViewById(R.id.ll_setting);
		ll_setting.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				window.dismiss();
			}
		});
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				window.dismiss();
			}
		});
	}
	//类型
	private void showPopwindowleixing() {
		LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.ui_pop_edttype, null);

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		window = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		window.setFocusable(true);
		//设置背景颜色变化
		ColorDrawable dw = new ColorDrawable(0x38000000);
		window.setBackgroundDrawable(dw);
		//设置Popupwindow显示和消失动画
		window.setAnimationStyle(R.style.Animation_Popup);
		//显示PopupWindow
		ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);

		TextView tv_tong = (TextView) view.findViewById(R.id.tv_tong);
		TextView tv_zi = (TextView) view.findViewById(R.id.tv_zi);
		TextView tv_han = (TextView) view.findViewById(R.id.tv_han);
		TextView tv_zai = (TextView) view.findViewById(R.id.tv_zai);
		// This tv_yan belongs to ui_pop_edttype and is a local variable, so it does not conflict
		// with the view of the same name in the education popup.
		TextView tv_yan = (TextView) view.findViewById(R.id.tv_yan);
		TextView tv_dang = (TextView) view.findViewById(R.id.tv_dang);
		TextView tv_qi = (TextView) view.findViewById(R.id.tv_qi);
		TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

		tv_tong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextUtil.setText(tv_type, "统招");
				presenter.alter(rootView, 8, "统招");
				window.dismiss();
			}
		});
		tv_zi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextUtil.setText(tv_type, "自考");
				presenter.alter(rootView, 8, "自考");
				window.dismiss();
			}
		});
		tv_han.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextUtil.setText(tv_type, "函授");
				presenter.alter(rootView, 8, "函授");
				window.dismiss();
			}
		});
		tv_zai.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextUtil.setText(tv_type, "在职");
				presenter.alter(rootView, 8, "在职");
				window.dismiss();
			}
		});
		tv_yan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextUtil.setText(tv_type, "研究生");
				presenter.alter(rootView, 8, "研究生");
				window.dismiss();
			}
		});
		tv_dang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextUtil.setText(tv_type, "党校");
				presenter.alter(rootView, 8, "党校");
				window.dismiss();
			}
		});
		tv_qi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextUtil.setText(tv_type, "其他");
				presenter.alter(rootView, 8, "其他");
				window.dismiss();
			}
		});
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
			}
		});

		LinearLayout ll_setting = (LinearLayout) view.findViewById(R.id.ll_setting);
		ll_setting.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				window.dismiss();
			}
		});
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				window.dismiss();
			}
		});
	}
}
