/*
 * Shows a market screen with five image buttons, each opening its own activity (MeetMaster, Shop,
 * Hospital, Dice or FightReady) through an explicit Intent. onCreate runs three steps in a fixed
 * order. First it builds the listener objects. Then it finds the views, attaches those listeners
 * and sets up a tip on the background. Last it sets each button's icon and the background
 * drawable. No game data is read or written here, even though the class extends the OrmLite
 * activity base with DataHelper.
 */
package com.privanix.ducklegend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.utils.TipsSet;
import com.privanix.ducklegend.view.GifView;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;

public class HangOut extends OrmLiteBaseActivity<DataHelper>{
    //五个按钮
    ImageButton meetmasterButton,storeButton,hospitalButton,fightsceneButton,casinoButton;
  
    //五个按钮的监听
    OnClickListener meetmasterButtonListener=null,storeButtonListener=null,hospitalButtonListener=null,casinoButtonListener=null,fightButtonListener=null;
  
    //动画背景
    private GifView sceneBgIV=null;

    //重写OnCreate
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The layout must be inflated before findViewInit, because findViewById searches only this
        // content view and would return null, making the setOnClickListener calls throw.
        setContentView(R.layout.activity_hangout);
        //设置按钮的监听
        setButtonListener();
        //寻找视图并且绑定按钮监听
        findViewInit();
        //按钮状态初始化
        buttonStateInit();
	}
    

    //设置监听函数
    private void setButtonListener(){
    	//拜师
        meetmasterButtonListener=new OnClickListener(){         
            @Override
            public void onClick(View v) {
                // The target activity is pushed on top of this one, so pressing back returns to
                // the market screen.
                Intent i=new Intent(HangOut.this,MeetMaster.class);
                startActivity(i);
            }            
        };
        //商店
        storeButtonListener=new OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent i=new Intent(HangOut.this,Shop.class);
                startActivity(i);
            }     	
        };
        //医院
        hospitalButtonListener=new OnClickListener(){       	
            @Override
            public void onClick(View v) {
                Intent i=new Intent(HangOut.this,Hospital.class);
                startActivity(i);
            }       	
        };
        //赌场
        casinoButtonListener=new OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent i=new Intent(HangOut.this,Dice.class);
                startActivity(i);
            }     	
        };
        
        //格斗场
        fightButtonListener=new OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent i=new Intent(HangOut.this,FightReady.class);
                startActivity(i);
            }     	
        };    
    }
    
    //寻找视图函数
    private void findViewInit(){
    	//拜师
        meetmasterButton=(ImageButton)findViewById(R.id.hangout_meetmaster_button);
        meetmasterButton.setOnClickListener(meetmasterButtonListener);
            	
		//商店
        storeButton=(ImageButton)findViewById(R.id.hangout_store_button);
        storeButton.setOnClickListener(storeButtonListener);
        
        //医院
        hospitalButton=(ImageButton)findViewById(R.id.hangout_hospital_button);
        hospitalButton.setOnClickListener(hospitalButtonListener);
        
        //赌场
        casinoButton=(ImageButton)findViewById(R.id.hangout_casino_button);
        casinoButton.setOnClickListener(casinoButtonListener);
        
        //格斗场
        fightsceneButton=(ImageButton)findViewById(R.id.hangout_fightscene_button);
        fightsceneButton.setOnClickListener(fightButtonListener);
        
        //设置背景
        sceneBgIV=(GifView)findViewById(R.id.home_scene_bg);
        
        // 初始化提示
 		TipsSet mTipSet = new TipsSet();
 		// The tip is keyed by TipsSet.HANG_OUT and given the background view, so sceneBgIV must
 		// already be found when this runs.
 		mTipSet.setTipsToast(this,sceneBgIV,TipsSet.HANG_OUT);      
    }

    
    //按钮状态初始化
    private void buttonStateInit(){
        // This runs after findViewInit and relies on every button field and sceneBgIV being
        // non-null.
        meetmasterButton.setImageResource(R.drawable.hangout_meetmaster_icon);
        storeButton.setImageResource(R.drawable.hangout_store_icon);
        hospitalButton.setImageResource(R.drawable.hangout_hosptail_icon);
        casinoButton.setImageResource(R.drawable.hangout_casino_icon);
        fightsceneButton.setImageResource(R.drawable.hangout_fight_icon);
        
        sceneBgIV.setBackgroundResource(R.drawable.hangout_bg);
    }
    
 
	/**
	 * Only delegates to the superclass; no extra cleanup is done here.
	 */
	@Override
	protected void onDestroy() {

		super.onDestroy();
	}
	
	@Override
	protected void onResume() {

		super.onResume();
	}
 

}
