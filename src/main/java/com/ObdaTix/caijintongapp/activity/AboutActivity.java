/*
 * Shows a fixed introduction text under the shared custom header, with the header title set to the
 * app name. All the content sits in one string field that goes into a single text view.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;

/**
 * 关于我们
 * 
 */
@SuppressLint("NewApi")
public class AboutActivity extends BaseHeaderActivity {
	private TextView titleView;
	/**
	 * One string that uses "\n" line breaks, and "\n\n" blank lines between sections, so the text
	 * view shows it as paragraphs without any markup.
	 */
	private String aboutText = "职途宝社区——" + "\n" + "财务、金融职业竞争力提升专家；"
			+ "\n" + "专注于培养财务、金融高校新秀和职场新人；" + "\n"
			+ "致力于搭建财务、金融机构与高校新秀的互动交流平台；" + "\n"
			+ "面对2016年校园招聘季，全力打造大学生专属的“银行、四大”求职手机应用！"
			+ "\n\n" + "【及时校招公告】" + "\n"
			+ "实时获取最新“银行、四大”校园招聘公告，领先快人一步，并可及时提醒网申截止时间" + "\n"
			+ "【翔实机构信息】" + "\n"
			+ "四大、国有银行、股份制银行、外资银行，你在应聘前必须知道的情报攻略，“行业分析、岗位工作、职业规划”，这里都有"
			+ "\n" + "【网申经验技巧】" + "\n" + "网申经验、简历制作模板技巧，向未来的老板更好地展现优秀的你"
			+ "\n" + "【笔试经典题库】" + "\n"
			+ "搜罗历年“银行、四大”笔试经典题目，在线刷题及错题巩固，帮你提前找到闯关考试的射门感觉" + "\n"
			+ "【面试经验攻略】" + "\n"
			+ "整理多年“银行、四大”面试经验和攻略，两大明星面试栏目“百问百答”、“热点汇编”，让你在面试官前胸有成竹"
			+ "\n" + "【证书考试行家】" + "\n"
			+ "CFA、CCB、银行从业、银行从业、ACCA、会计从业，该考哪些证书、应当如何复习准备，为你“一站式”解决"
			+ "\n\n" + "更多精彩，尽在职途宝官方微信公众号！" + "\n" + "关注我们即可获得：" + "\n"
			+ "求职类文章教导你如何完善简历，如何准备笔试，如何通关面试；" + "\n"
			+ "银行类文章告诉你小柜员等基层员工的苦与乐；" + "\n"
			+ "科普类文章以最轻松的形式让你秒懂金融财务！ ";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_layout);
		// The title view is in the custom action bar view that BaseHeaderActivity.onCreate installs.
		// super.onCreate must run first, or getCustomView returns null.
		titleView = (TextView) getActionBar().getCustomView()
				.findViewById(R.id.tv_head_item);
		titleView.setText("职途宝");
		titleView.setVisibility(View.VISIBLE);

		// text1 belongs to activity_about_layout, so this lookup must follow setContentView or it
		// returns null.
		TextView textView = (TextView) findViewById(R.id.text1);
		textView.setText(aboutText);

	}

}
