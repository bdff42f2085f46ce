/*
 * Supplies a support-information dialog's title, a caller-set message and done-button text to
 * CameraDialog; a button click only dismisses it.
 */
package com.meldevan.camera;

import cn.com.miratix.ruyibao.R;

public class SupportInfoDialog extends CameraDialog {
	/**
	 * Stays null until setMessage is called.
	 */
	private String mMessage;

	public void setMessage(String message) {
		mMessage = message;
	}

	String getTitle() {
		return getResources().getString(R.string.support_info_title);
	}
	
	String getMessage() {
		return mMessage;
	}
	
	String getOKButtonMsg() {
		return getResources().getString(R.string.support_info_done);
	}
	
	String getNoButtonMsg() {
		return null;
	}

	void onButtonClick(int which) {
		super.dismiss();
	}
}
