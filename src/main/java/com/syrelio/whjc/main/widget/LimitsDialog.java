/*
 * Full-screen consent dialog for the service agreement and privacy policy that cannot be closed by
 * touching outside or pressing back. Disagree finishes the host activity; agree works only with
 * the checkbox ticked, then dismisses and forwards the click to the listener set with
 * setOnClickListener(View.OnClickListener). initEvent turns two fixed character ranges of the
 * policy text into links that each open ServiceWebActivity with a WebConfigInfo.
 */
package com.syrelio.whjc.main.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.ServiceWebActivity;
import com.pellatia.wsutils.ToastUtils;

/**
 * 隐私政策
 */
public class LimitsDialog extends AlertDialog implements View.OnClickListener {
	private Context mContext;

	private TextView tvLimits;
	private TextView tvDismiss;
	private TextView tvArgee;
	private TextView tvCheckPolicy;
	private CheckBox check_policy;

	/**
	 * This listener receives the agree view after the dialog has dismissed.
	 */
	public void setOnClickListener(View.OnClickListener listener) {
		this.onClickListener=listener;
	}
	private View.OnClickListener onClickListener;
	private IPermission permission;

	public void setOnClickListener(IPermission listener) {
		this.permission=listener;
	}

	/**
	 * context must be an Activity: it is cast here for the owner and again in onClick to finish
	 * it.
	 */
	public LimitsDialog(@NonNull Context context) {

		super(context, R.style.Dialog_Fullscreen);// 自定义全屏对话框
		setCanceledOnTouchOutside(false);
		setOwnerActivity((Activity) context);// void setOwnerActivity (Activity
												// activity)这个方法主要作用可以用于控制该dialog是否退出，
												// 主要看传入的activity对象
		mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_dialog_view_agree);
		// initView must run after setContentView so findViewById finds the views, and before
		// initEvent, which reads the policy text.
		initView();
		initEvent();
	}

	private void initEvent() {
		String policy = tvCheckPolicy.getText().toString().trim();
		SpannableStringBuilder builder = new SpannableStringBuilder(policy);
		// Characters 6 to 11 link to the service agreement and 13 to the end to the privacy
		// policy; the layout text must be at least 13 characters long or setSpan throws
		// IndexOutOfBoundsException.
		builder.setSpan(new TextViewSpan1(),6,12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new TextViewSpan2(),13,policy.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvCheckPolicy.setText(builder);
		// Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
		tvCheckPolicy.setMovementMethod(LinkMovementMethod.getInstance());

	}

	private void initView() {
		check_policy = (CheckBox) findViewById(R.id.check_policy);
		tvCheckPolicy=(TextView) findViewById(R.id.tv_check_policy);
		tvLimits = (TextView) findViewById(R.id.tv_content);
		tvDismiss = (TextView) findViewById(R.id.tv_disagree);
		tvArgee = (TextView) findViewById(R.id.tv_agree);
		tvDismiss.setOnClickListener(this);
		tvArgee.setOnClickListener(this);
		this.setOnKeyListener(keylistener);
	}

	private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			// Returning true consumes the back key, so the dialog stays open.
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				return true;
			} else {
				return false;
			}
		}
	};


	@Override
	public void onClick(View v) {
		// No listener is called on disagree; only the host activity is finished.
		if (v.getId() == R.id.tv_disagree) {
			((Activity) mContext).finish();// 不同意关闭当前页面
		} else if (v.getId() == R.id.tv_agree) {
			if (!check_policy.isChecked()) {
				ToastUtils.showToast("请先同意协议");
				return;
			}
			// Dismissal comes before the callback, so the listener runs with the dialog already
			// closed.
			dismiss();
			if (onClickListener != null) {
				onClickListener.onClick(v);
			}
		}

	}


	public interface IPermission {
		void permissionList(String[] permissionList);
	}

	/**
	 * Colors the link and removes its underline; a tap opens the service agreement page on the
	 * load-balanced web host.
	 */
	private class TextViewSpan1 extends ClickableSpan{

		@Override
		public void updateDrawState(@NonNull TextPaint ds) {
			ds.setColor(mContext.getResources().getColor(R.color.wsres_color_3A99FF));
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(@NonNull View widget) {
			String serviceUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/agreement-taxi.html";
			WebConfigInfo webConfigInfo = new WebConfigInfo();
			webConfigInfo.setWebUrl(serviceUrl);
			webConfigInfo.setTitle("服务协议");
			Bundle bundle = new Bundle();
			bundle.putSerializable("WebConfigInfo", webConfigInfo);
			Intent intent = new Intent(mContext,ServiceWebActivity.class);
			intent.putExtras(bundle);
			mContext.startActivity(intent);
		}
	}
	/**
	 * Same styling; a tap opens the privacy policy at a fixed address rather than on the
	 * load-balanced host.
	 */
	private class TextViewSpan2 extends ClickableSpan{

		@Override
		public void updateDrawState(@NonNull TextPaint ds) {
			ds.setColor(mContext.getResources().getColor(R.color.wsres_color_3A99FF));
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(@NonNull View widget) {
			WebConfigInfo webConfigInfo = new WebConfigInfo();
			webConfigInfo.setWebUrl("https://web.example/html/privacy-service.html");
			webConfigInfo.setTitle("隐私政策");
			Bundle bundle = new Bundle();
			bundle.putSerializable("WebConfigInfo", webConfigInfo);
			Intent intent = new Intent(mContext, ServiceWebActivity.class);
			intent.putExtras(bundle);
			mContext.startActivity(intent);
		}
	}
}
