/*
 * A bare View holding one boolean, false at first, read by getFlag and set by setFlag; it adds no
 * drawing or touch handling.
 */
package com.sytadex.top.hsjshpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SwitchButton extends View {

	private boolean flag = false;

	public SwitchButton(Context context) {
		super(context);
	}

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean getFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

}
