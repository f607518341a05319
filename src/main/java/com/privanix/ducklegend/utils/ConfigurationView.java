/*
 * Draws a vertical bar that rises from startHeight toward a target value maxSize, with a caption
 * string drawn below it. In animation mode (the default), init starts a thread that posts message
 * 1 every 15 ms. Each message raises the bar top by highRate pixels and adds 1 to indexSize. When
 * indexSize reaches maxSize or the top gets near 20 px, display turns false. That ends the thread
 * loop and switches onDraw to a colored bar with a number. With animMode false, init jumps
 * straight to that final state.
 */
package com.privanix.ducklegend.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class ConfigurationView extends View{
	
	private int numWidth = 40;
	private float startHeight = 90;
	private float endHeight = startHeight;
	private Paint paint;
	private Paint font_Paint;
	private double highRate;
	private int viewWidth=60;
	private int leftPadding;
	private int maxSize = 60 ;
	private int indexSize = 0;
	private String displayMode = "%";	//显示模式
	private boolean mode = false;
	private boolean display = true;
	private boolean animMode = true;		//动画模式  true增长 false直接显示  default true
	private int type;	//1为等级  2为飞行神速等级
	private int screenHigh;
	private int screenWidth;
	
	/**
	 * This is the only constructor that sets type, so it alone can draw a number; animMode stays
	 * true.
	 */
	public ConfigurationView(Context context, int maxSize,String displayMode,boolean mode,int type,int screenHigh,int screenWidth) {
		super(context);
		this.maxSize = maxSize;
		this.displayMode = displayMode;
		this.mode = mode;
		this.type = type;
		this.screenHigh = screenHigh;
		this.screenWidth = screenWidth;
		init();
	}
	
	public ConfigurationView(Context context, int maxSize,String displayMode,boolean mode,boolean animMode) {
		super(context);
		this.maxSize = maxSize;
		this.displayMode = displayMode;
		this.mode = mode;
		this.animMode = animMode;
		this.screenHigh = context.getResources().getDisplayMetrics().heightPixels;
		this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		init();
	}
	
	public ConfigurationView(Context context,int maxSize,String displayMode) {
		super(context);
		this.maxSize = maxSize;
		this.displayMode = displayMode;
		this.screenHigh = context.getResources().getDisplayMetrics().heightPixels;
		this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		init();
	}

	protected void onDraw(Canvas canvas) { 
		super.onDraw(canvas); 
		// Draws the bar in the current paint color; when display is false, it is drawn again below
		// in the level color.
		canvas.drawRect(leftPadding,endHeight ,viewWidth+10,startHeight , paint);
		if (display!=true){
			// With mode false, high values turn warm: 50 and up is yellow, and 80 and up shifts
			// toward red. For example, 90 gives red 245 and green 75, and 100 or more gives pure
			// red. Mode true reverses this for low values, so 20 gives (235, 20, 15).
			if (mode!=true && indexSize >= 50){
				paint.setARGB(255, 200, 200, 60);
				if (mode!=true && indexSize >= 80){
					paint.setARGB(255, indexSize<100?indexSize+110+45:255, indexSize<100?210-(indexSize+45):0, 20);
				}				
			}else if (mode==true && indexSize <= 50){
				paint.setARGB(255, 200, 200, 60);
				if (mode==true && indexSize <= 30){
					paint.setARGB(255, 255-indexSize, indexSize, 15);
				}
			}
			canvas.drawRect(leftPadding,endHeight ,viewWidth+10,startHeight , paint);
			paint.setARGB(255,99,66, 0);
			paint.setTextSize(20);
			// Type 2 uses integer division, so 57 shows as "5级". The other constructors leave type
			// 0, so they draw no number.
			if (type==1)	//1为等级模式
				canvas.drawText(indexSize+"", numWidth, endHeight-5, paint);
			if (type==2)
				canvas.drawText(indexSize/10+"级", numWidth, endHeight-5, paint);
			// Resets the paint so the next onDraw starts its first rectangle in green.
			paint.setARGB(255,110, 210, 60);
		} 
		// The caption sits at the left edge, 15 px below the bar's bottom.
		canvas.drawText(displayMode, 0, startHeight+15, font_Paint);
	}
	
	private void init(){
		paint = new Paint();
		paint.setARGB(255,110, 210, 20);
		font_Paint = new Paint();
		font_Paint.setARGB(255,66,66,66);
		// The first constructor takes screenHigh and screenWidth from the caller; the others take
		// them from the display metrics.
		startHeight = screenHigh/5;
		// Setting top equal to bottom makes the bar start at zero height.
		endHeight = startHeight;
		// Example on an 800x480 screen: startHeight is 160, viewWidth is 60 and leftPadding is 43,
		// all from integer division.
		viewWidth= screenWidth/8;
		leftPadding = screenWidth/11;
		numWidth = leftPadding;
		// The per-tick step grows with screen height; at 800 px it is 1.3 px. The last branch
		// covers every remaining height, so highRate is always set.
		if (screenHigh<=400){
			highRate = 0.4;
		}else if (screenHigh <=500){
			highRate = 0.7;
		}else if (screenHigh <=600){
			highRate = 0.9;
		}else if (screenHigh <=700){
			highRate = 1.1;
		}else if (screenHigh <=800){
			highRate = 1.3;
		}else if (screenHigh <=1000){
			highRate = 1.5;
		}else if (screenHigh > 1000){
			highRate = 1.8;
		}
		// Field initializers run before the constructor body, so thread and handler already exist
		// here.
		if (animMode==true)	//动画模式  轮询结束界面
			thread.start();
		else{		//直接显示结果
			display = false;
			indexSize = maxSize;
			// Direct mode makes the bar maxSize*1.5 px tall; for example, maxSize 60 puts the top
			// at startHeight - 90.
			endHeight = startHeight - (float) (maxSize*1.5);
			this.invalidate();
		}
	}
	
	public void toInvalidate(){
		this.invalidate();
	}

	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Example: startHeight 160, highRate 1.3, maxSize 60. After 60 ticks (about 0.9 s),
			// the top is at 82, and the next message clears display.
			if (msg.what == 1 && indexSize<maxSize && endHeight>=20){	//显示进度条
				endHeight = (float) (endHeight - highRate);
				indexSize++;
			}else
				display = false;
			invalidate();
		}
	};
	private Thread thread = new Thread() {
		public void run() {
			while (!Thread.currentThread().isInterrupted() && display==true) {
				Message message = new Message();
				message.what = 1;
				handler.sendMessage(message);
				try {
					Thread.sleep(15);
				} catch (InterruptedException e) {
					System.err.println("InterruptedException！线程关闭");
					// Restores the interrupt flag so the loop condition ends the thread.
					interrupt();
				}

			}
		}

	};
}
