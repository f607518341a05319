/*
 * Hospital screen where an injured pet can be healed in three ways. It can pay a fee, play a
 * guessing game that scales the fee, or spend a happy fruit item. The fee is fixed once in
 * onCreate from the money in row 1. Paying or finishing the game marks the pet healthy, deducts
 * money and saves the row. After an outcome the three buttons hide and a result text appears, and
 * tapping that text closes the screen. daoInit must run before setNeedMoney, and setButtonListener
 * before findViewInit, so the fee and listeners exist when used.
 */
package com.privanix.ducklegend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.dialog.ChooseTypeDialog;
import com.privanix.ducklegend.utils.Config;
import com.privanix.ducklegend.utils.TipsSet;
import com.privanix.ducklegend.view.GifView;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class Hospital extends OrmLiteBaseActivity<DataHelper> {
	// 按钮
	ImageButton cureButton, holdonButton, pricedownButton;
	
	// 数据库
	public Dao<PetAttribute,Integer> petAttributedao;
	
	OnClickListener cureButtonListener=null,pricedownButtonListener=null,holdonButtonListener=null,resultShowTVListener=null;
	
	//猜拳界面的请求码
	private static final int  REQUEST_TYPE=0;
	
	private GifView sceneBgIV=null;
	private TextView resultShowTV=null;
	
	public DataHelper mDataHelper=null;
	
	private PetAttribute mPetAttribute=null;
	
	private boolean isHealth=true;
	
	//现有压岁钱
	private int money=0;
	
	//所需钱
	private int needMoney=0;
	
	//道具
	int happyfruit=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hospital);
		
		daoInit();
		
		setNeedMoney();
		
		setButtonListener();
		
		findViewInit();
	}
	//  钱数设置支持函数
	private void setNeedMoney(){
		   // The fee is 100 below 700; otherwise it is 15% rounded down. For example, 699 gives
		   // 100 and 1000 gives (int)150.0 = 150.
		   if (mPetAttribute.getMoney() < 700) {
				needMoney = 100;
			} else {
				needMoney = (int)(mPetAttribute.getMoney() * 0.15);
			}
	}
	
	
	  private void findViewInit(){

	    
		  cureButton=(ImageButton)findViewById(R.id.hospital_cure_button);
		  	cureButton.setOnClickListener(cureButtonListener);
	            	
	        pricedownButton=(ImageButton)findViewById(R.id.hospital_pricedown_button);
	        	pricedownButton.setOnClickListener(pricedownButtonListener);
	       
	        holdonButton=(ImageButton)findViewById(R.id.hospital_holdon_button);
	        	holdonButton.setOnClickListener(holdonButtonListener);
	        	
	        resultShowTV=(TextView)findViewById(R.id.hospital_result_text_show);	
	        	resultShowTV.setOnClickListener(resultShowTVListener);
	                
	        sceneBgIV=(GifView)findViewById(R.id.hospital_scene_bg);
	        	sceneBgIV.setBackgroundResource(R.drawable.hospital_bg);  
	        		
	      	TipsSet mTipSet = new TipsSet();
	   		mTipSet.setTipsToast(this,sceneBgIV,TipsSet.HOSPITAL); 
	  }
	  
//  	数据库设置
   private void daoInit(){
   try{
	   mDataHelper=getHelper();
	   petAttributedao=getHelper().getPetAttribute();
	   mPetAttribute=petAttributedao.queryForId(1);
   }catch(SQLException e){
	   e.printStackTrace();
   }
   }

//   	监听设置
   private void setButtonListener(){
	   
         //支付医药费治疗
         cureButtonListener=new OnClickListener(){
             public void onClick(View v) { 

            	 // Health and money are re-read on each click, so the latest row values are
            	 // checked.
            	 isHealth = mPetAttribute.isHealth();
        		
            	 money = mPetAttribute.getMoney();

          	                       
            	 // Being healthy is checked before funds, so a healthy pet with no money sees the
            	 // no-injury message.
            	 if (isHealth) {
                 	resultShowTV.setText(""
 							+ getString(R.string.hospital_cure_result_nohurt));
                 	setAllButtonVisibility(View.GONE);
                	resultShowTV.setVisibility(View.VISIBLE);
                } else if(money<needMoney){
                	resultShowTV.setText(""
 							+ getString(R.string.hospital_cure_result_nomoney));
                	setAllButtonVisibility(View.GONE);
                	resultShowTV.setVisibility(View.VISIBLE);
                }else {
              	  
	        		  resultShowTV.setText(getString(R.string.hospital_cure_result_success)+"医药费"+needMoney+"谢谢！");
	        		  setAllButtonVisibility(View.GONE);
	        		  resultShowTV.setVisibility(View.VISIBLE);
	        		  
	        		  // The in-memory row is changed before saving; if update throws, the change
	        		  // stays in memory but not in the database.
	        		  mPetAttribute.setMoney(money - needMoney);
	        		  mPetAttribute.setHealth(true);
	        		  
	        		  try {
							petAttributedao.update(mPetAttribute);
						} catch (SQLException e) {
							e.printStackTrace();
						}
	        	 }
             }
         };
         
        
           //猜拳决定医药费
         pricedownButtonListener = new OnClickListener(){
             public void onClick(View v) {
            	 isHealth = mPetAttribute.isHealth();
        		
            	 money = mPetAttribute.getMoney();
            	 
            	 if (isHealth) {
                 	   resultShowTV.setText(""
                						+ getString(R.string.hospital_cure_result_nohurt));
                	   setAllButtonVisibility(View.GONE);
                	   resultShowTV.setVisibility(View.VISIBLE);
            	 }
            	 else if(money<needMoney) {
                     resultShowTV.setText(""
                					+ getString(R.string.hospital_cure_result_nomoney));
                     setAllButtonVisibility(View.GONE);
                     resultShowTV.setVisibility(View.VISIBLE);
                	   
                 	
                 }else{
              	   
        		  //*********跳转猜拳医治*********
                Intent intent = new Intent(Hospital.this,GuessingGameActivity.class);
        		  // No money is charged here; the fee is applied only when the game returns a
        		  // result.
        		  startActivityForResult(intent,REQUEST_TYPE);
        		 
        		  //*****************************
              }
     
        
             }
         };
         
         holdonButtonListener=new OnClickListener(){
        	 
             public void onClick(View v) {

            	 // The count is read from Config on each click, discarding any value left in the
            	 // field from earlier.
            	 happyfruit = Config.init().getHappyFruit();
         		
         		  // Only a negative count shows the error toast. A count of 0 still opens the
         		  // dialog and is caught by the confirm handler after decrementing.
         		  if (happyfruit < 0) {
         			Toast.makeText(Hospital.this, getString(R.string.point_recover_error), Toast.LENGTH_SHORT).show();
         		  } else {
         			  
         		   final ChooseTypeDialog dialog = new ChooseTypeDialog(Hospital.this,R.style.dialog);
         		   String text = getString(R.string.point_recover_health);
         		   // replaceAll treats "M" and "N" as regular expressions and replaces every
         		   // occurrence: M with the fruit count and N with "1".
         		   text = text.replaceAll("M", "" + happyfruit).replaceAll("N", "1");
         		   dialog.setText(text);
         		   dialog.setTextButton(getString(R.string.point_get_point));
         		   dialog.setImage(R.drawable.face_surprise);
         		   dialog.setConfirmButtonListener(new OnClickListener() {
         			
         			@Override
         			public void onClick(View v) {
         				// The decrement happens before the check. For example, 0 becomes -1 and
         				// the not-enough toast shows, while 2 becomes 1 and is stored. On failure
         				// Config is not written.
         				happyfruit--;
         				if (happyfruit < 0) {
         					Toast.makeText(Hospital.this, getString(R.string.point_recover_notenough), Toast.LENGTH_SHORT).show();
         					dialog.dismiss();
         				} else {
         					try {
         						// Mood and energy are set to 100 and health to true, whether or
         						// not the pet was injured.
         						mPetAttribute.setMood(100);
         						mPetAttribute.setEnergy(100);
         						mPetAttribute.setHealth(true);
								petAttributedao.update(mPetAttribute);
							} catch (SQLException e) {
								e.printStackTrace();
							}
							
           					// Written after the try block, so the fruit count is saved even if the
           					// database update failed.
           					Config.init().setHappyFruit(happyfruit);
             				Toast.makeText(Hospital.this, getString(R.string.point_recover_health_success), Toast.LENGTH_SHORT).show();
             				dialog.dismiss();
         				}
         			}
         		});
         		   dialog.setCancelButtonListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
         		   dialog.show();
         		  }
              }
              };
        
            //==结果显示监听函数==//
            resultShowTVListener = new OnClickListener() {
			
			@Override
			public void onClick(View v) { 
				   resultShowTV.setVisibility(View.GONE);
				   setAllButtonVisibility(View.VISIBLE);
				   // The result text is the exit: it restores the buttons and then closes the
				   // screen.
				   finish();
			}         
		};
   }
   
   
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.e("resultCode", "" + resultCode);
		// A cancelled game skips to the default case, so money and health stay unchanged and the
		// buttons remain visible.
		switch (resultCode)
		{
		//成功
		case RESULT_OK:
			// The returned Intent must carry an int extra named "result"; 1, 2 and 3 are handled
			// below.
			int result=data.getExtras().getInt("result");
			Log.e("result", "" + result);
			switch (result)
	        {
	        //赢
	        case 1:
	        	// Half the fee with integer division: a fee of 150 charges 75, and 105 charges 52.
	        	mPetAttribute.setMoney(money - needMoney / 2);
	            resultShowTV.setText(getString(R.string.guessgame_result_win)+ 
						"收你"+needMoney/2+"算了~");
	        	break;
	        //战平
	        case 2:
	        	// 80% truncated: a fee of 150 charges (int)120.0 = 120.
	        	mPetAttribute.setMoney(money - (int)(needMoney * 0.8));
	            resultShowTV.setText(getString(R.string.guessgame_result_he)+ 
						"收你"+(int)(needMoney*0.8)+"算了~");
	            break;
	        //输
	        case 3:
	        	// 130% truncated. With a fee of 100 and 200 money, 130 is taken and 70 remains.
	        	// With 130 money the difference is 0, which is not above 0, so money is set to 0.
	        	if (money - (int)(needMoney * 1.3)>0) {
		        	mPetAttribute.setMoney(money - (int)(needMoney * 1.3));
		        	resultShowTV.setText(getString(R.string.guessgame_result_lost)+(int)(needMoney * 1.3) + "赶紧拿来！");
	        	}else{
	        		mPetAttribute.setMoney(0);
	        		resultShowTV.setText("这点钱你都拿不出来？算了，还剩多少全给我吧！");
	        	}
		        break;
	        default:
	        	break;
	        }
			// Any result except -1 heals and saves. A value outside 1–3 changes neither money nor
			// text, but the pet is still healed.
			if(result!=-1)
			{
				try {
					resultShowTV.setVisibility(View.VISIBLE);
				 	setAllButtonVisibility(View.GONE);
					mPetAttribute.setHealth(true);
			    	petAttributedao.update(mPetAttribute);
					} 
			    catch (SQLException e) {
						e.printStackTrace();
					}
			}
			break;
		
		default:
			break;
		}
	}
	
   
	   /**
	    * Toggles only the three action buttons; callers show or hide the result text separately.
	    */
	   public void setAllButtonVisibility(int isVisibility){
		    cureButton.setVisibility(isVisibility);
		    pricedownButton.setVisibility(isVisibility);
		    holdonButton.setVisibility(isVisibility);
	   }
   
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		
		super.onResume();
	}
}
