/*
 * Edits a piece of text, with a save action in the action bar. The starting text comes from the
 * base_text_key extra. finishWithText returns the result under that same key with result code 50
 * and closes the screen. The save click, tip item click and tip scroll listeners all receive this
 * activity; tips starts as an empty list.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class EditTextActivity extends BaseHeaderActivity {
	protected ListView tipList;
	String inputText;
	protected AutoCompleteTextView contentEdit;
	List<String> tips = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_advice_layout);

		// 此处为actionBar
		ActionBar actionBar = getActionBar();
		View view = actionBar.getCustomView();
		saveView = (TextView) view.findViewById(R.id.tv_reply_comment);
		saveView.setText("保存");
		saveView.setVisibility(View.VISIBLE);
		saveView.setOnClickListener(new EditTextSaveClickListener(this));

		
		contentEdit = (AutoCompleteTextView) findViewById(R.id.comment_content);
		tipList = (ListView) findViewById(R.id.tip_lv);
		// When the extra is absent, text stays null and the field keeps its laid-out content.
		text = getIntent().getStringExtra("base_text_key");
		getIntent().getIntExtra("request_code_key", 0);
		if (text != null) {
			contentEdit.setText(text);
		}
		tipList.setOnItemClickListener(new EditTextItemClickListener(this));
		tipList.setOnScrollListener(new EditTextScrollListener(this));

	}

	private TextView saveView;
	private String text;

	/**
	 * Returns the text under the same key that brought it in, with result code 50, so the caller
	 * reads the edited text back the same way it passed it.
	 */
	public final void finishWithText(String text) {

		// 传递值
		Intent data = new Intent();
		data.putExtra("base_text_key", text);
		setResult(50, data);
		finish();
	}
}
