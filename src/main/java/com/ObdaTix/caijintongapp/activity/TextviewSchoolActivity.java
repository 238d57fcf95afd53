/*
 * Edits a school name. The text field is prefilled from the "base_text_key" extra, and the action
 * bar's "保存" button hands off to a submit listener. returnResult sends the text back under the
 * same key with result code 50 and closes the screen.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;

/**
 * 修改院校
 * */

@SuppressLint("NewApi")
public class TextviewSchoolActivity extends BaseHeaderActivity { 
	EditText schoolEdit;
	private ListView spinnerList;
	private TextView saveButton;
	private String initialText;

	public final void returnResult(String inputText) {
		// The result uses the same extra key the screen was opened with, so the caller reads and
		// writes one key.
		Intent intent = new Intent();
		intent.putExtra("base_text_key", inputText);
		setResult(50, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_textview); 

		/** 视图数据实例化 **/
		saveButton = (TextView) getActionBar().getCustomView().findViewById(R.id.tv_reply_comment);
		saveButton.setText("保存");
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setOnClickListener(new TextviewSchoolSubmitListener(this)); 
		schoolEdit = (EditText) findViewById(R.id.et_edit_school);
		spinnerList = (ListView) findViewById(R.id.list_spinner);
		initialText = getIntent().getStringExtra("base_text_key");
		// Without the extra, the field keeps the text from its layout.
		if (initialText != null) {
			schoolEdit.setText(initialText);
		}
	}
}
