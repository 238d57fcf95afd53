/*
 * Runs a set of questions one page at a time in a ViewPager. onCreate reads a QuestionRandom, a
 * type and a requested count from the "bundle" extra, and caps the count at the question total. It
 * then builds one QuestionFragment per page and replaces the pager's scroller with an
 * AdjustableScroller. onClick moves currentIndex back or forward, or opens AnswerActivity from the
 * answer button. Moving on requires a saved answer in PrefsHelper: each "option<n>" key holds a
 * number, and the string saved under that number must be non-empty.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.OptionPagerAdapter;
import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.fragment.QuestionFragment;
import com.ObdaTix.caijintongapp.util.AdjustableScroller;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class WrongReadUnderstandActivity extends BaseConfirmExitActivity implements View.OnClickListener{

	/**
	 * Holds the saved answers that onClick checks and clearSavedAnswers removes.
	 */
	private PrefsHelper prefs;
	protected TextView titleLeft;//提示　１／５中的１
	protected TextView titleRight;//提示　１／５中的５
	//答案按钮
	protected TextView answerButton;
	protected TextView lastText;//上一题按钮
	protected ImageView lastImage;
	protected ViewPager pager;
	protected LinearLayout lastButton;
	protected LinearLayout nextButton;
	//随机题目
	private QuestionRandom questionRandom;
	//页面切换器
	private OptionPagerAdapter pagerAdapter;
	//adapter中的fragment加入到list中
	List<QuestionFragment> fragments;
	//当前页的索引
	int currentIndex=0;
	//滑动时间控制
	AdjustableScroller scroller;
	/**
	 * Passed on unchanged to AnswerActivity as "type".
	 */
	private int type;
	//页面总个数
	int topCount;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar=getActionBar();
		titleLeft=(TextView)actionBar.getCustomView().findViewById(R.id.tv_header_center_left);
		titleRight=(TextView)actionBar.getCustomView().findViewById(R.id.tv_header_center_right);
		this.setContentView(R.layout.activity_single_question);
		prefs = new PrefsHelper(getApplicationContext());
		Intent intent=getIntent();
		Bundle bundle=intent.getBundleExtra("bundle");
		questionRandom=(QuestionRandom)bundle.getSerializable("question");
		type=bundle.getInt("type");
		topCount=bundle.getInt("top");
		// Caps the page count at the total: a top of 10 with 6 questions gives 6 pages, while a
		// top of 3 with 6 questions gives 3.
		topCount=topCount<questionRandom.getTotal()?topCount:questionRandom.getTotal();
		pager=(ViewPager)findViewById(R.id.viewpager_single_question);
		answerButton=(TextView)findViewById(R.id.tv_look_answer);
		lastText=(TextView)findViewById(R.id.tv_last);
		lastImage=(ImageView)findViewById(R.id.img_last);
		nextButton=(LinearLayout)findViewById(R.id.lineaer_question_next);
		lastButton=(LinearLayout)findViewById(R.id.lineaer_question_last);
		//设置点击事件
		nextButton.setOnClickListener(this);
		lastButton.setOnClickListener(this);
		answerButton.setOnClickListener(this);
		lastImage.setVisibility(View.GONE);
		lastText.setVisibility(View.GONE);
		titleLeft.setVisibility(View.VISIBLE);
		titleRight.setVisibility(View.VISIBLE);
		// With one page there is no next question, so the answer button takes the place of the
		// next button.
		if(topCount==1){
			nextButton.setVisibility(View.GONE);
			answerButton.setVisibility(View.VISIBLE);
		}else{
			answerButton.setVisibility(View.GONE);
			nextButton.setVisibility(View.VISIBLE);
		}
		//设置适配器
		fragments=new ArrayList<QuestionFragment>();
			for(int i=0;i<topCount;i++){
				QuestionFragment fragment=new QuestionFragment();
				Bundle bundObject=new Bundle();
				bundObject.putInt("flag", i);
				// Only the first fragment gets the whole QuestionRandom; later ones get only its
				// name. flag carries each page's index.
				if(i==0){
					bundObject.putSerializable("question", questionRandom);
				}else{
					bundObject.putString("name", questionRandom.getName());
				}
				fragment.setArguments(bundObject);
				fragments.add(fragment);
			}
		pagerAdapter=new OptionPagerAdapter(pager, getSupportFragmentManager(), this, fragments);

		pager.setAdapter(pagerAdapter);
		pager.setCurrentItem(0);
		// The page-change listener and the adapter's next listener both get this activity, so they
		// can act on its views and index.
		pager.setOnPageChangeListener(new WrongReadPageChangeListener(this));
		pagerAdapter.listener=new WrongReadNextListener(this);
		//滑动时间控制
		try {
			// Reflection replaces ViewPager's private mScroller field so that AdjustableScroller
			// controls the page-change speed. If the field cannot be found or set, the stack trace
			// is printed and the pager keeps its default scroller.
			Field mScroller = ViewPager.class.getDeclaredField("mScroller");
			mScroller.setAccessible(true);
			scroller = new AdjustableScroller(pager.getContext(),
					new AccelerateInterpolator());
			mScroller.set(pager, scroller);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//显示的头部信息
		titleLeft.setText(1+" / ");
		titleRight.setText(fragments.size()+"");
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		//上一题
		case R.id.lineaer_question_last:
			// The guard keeps currentIndex at 0 or above, so "last" on the first page does
			// nothing.
			if(currentIndex>0){
				currentIndex--;
				pager.setCurrentItem(currentIndex);
			}
			break;
		//下一题
		case R.id.lineaer_question_next:
			// This is a two-step answer check for the current page. For example, if "option1"
			// holds 7 and key "7" holds a non-empty string, the user may move on.
			int number=prefs.getInt("option"+(currentIndex+1));
			String nameStr=prefs.getString(number+"");
			if(!"".equals(nameStr)){
				if (currentIndex-1==fragments.size()-1) {
				currentIndex++;
					pager.setCurrentItem(currentIndex);
				}else if(fragments.size()>currentIndex-2){
					currentIndex++;
					pager.setCurrentItem(currentIndex);
				}
			}else{
				ToastUtil.showShort("请先答题，再进入下一题");
			}
			break;
		case R.id.tv_look_answer:
			// Applies the same answer check before opening AnswerActivity.
			int number1=prefs.getInt("option"+(currentIndex+1));
			String nameStr1=prefs.getString(number1+"");
			if(!"".equals(nameStr1)){
				Intent intent=new Intent(this,AnswerActivity.class);
				Bundle bundle=new Bundle();
				bundle.putString("name", questionRandom.getName());
				bundle.putInt("top", topCount);
				bundle.putInt("type", type);
				// type1 is always 4 when AnswerActivity is opened from this screen.
				bundle.putInt("type1", 4);
				intent.putExtra("bundle", bundle);
				//删除本次选项的保持，不影响下次结果的显示
				clearSavedAnswers();
				startActivity(intent);
				this.finish();
			}else{
				ToastUtil.showShort("请答完题,再看答案");
			}
			break;
		default:
			break;
		}
	}
	//删除选项缓存
	private void clearSavedAnswers() {
		// Walks keys "option1" to "option<topCount>". Each option's number is read before its key
		// is removed, because that number names the answer entry to delete.
		for(int i=1;i<=topCount;i++){
			int number=prefs.getInt("option"+i);
			prefs.remove(number+"");
			prefs.remove("option"+i);
		}
	}
}
