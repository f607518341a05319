/*
 * Shared settings are reached through the one instance returned by init(). They are backed by a
 * static Context copied from GameIndex.mContext when the class is loaded. Each getter/setter pair
 * reads or writes one value in its own private SharedPreferences file, named after its key. The
 * defaults are 5 happy fruit, first run true and both music flags true. The background-music
 * toggles also store the flag and then start or stop a service by intent action, and
 * getDataFromAssets reads an asset text file.
 */
package com.privanix.ducklegend.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.privanix.ducklegend.activity.GameIndex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Config {
	//happyfruit表示当前游戏角色的乐果数
	public static final int HAPPYFRUIT = 5;					//初始乐果数
	/**
	 * In milliseconds: 3600*3*1000 = 10,800,000. RefurbishPetAttribute compares the time since the
	 * pet was hurt against this.
	 */
	public final int HURT_RECOVER_TIME = 3600*3*1000;        //默认3H进行伤异常恢复
	/**
	 * 600,000 ms, ten minutes; refurbishEnergy restores nothing until at least this much time has
	 * passed since the last update.
	 */
	public final int ENERGY_RECOVER_TIME = 60*10*1000;
	/**
	 * Energy gained per elapsed millisecond; for example, 600,000 ms times this gives about 5.56,
	 * which the int cast in refurbishEnergy turns into 5.
	 */
	public final double INCENEREY_BYTIME = 9.259259259259259e-06;
	
	public static final int DELAY = 200;
  public static final String PACKAGE_NAME = "com.privanix.ducklegend";
  public static final String DB_NAME = "ducklegend.db";
  public static final int DATABASE_VERSION = 1;

  private static Config config = null;

  /**
   * Read once when the class initializes, so GameIndex.mContext must already be set before Config
   * is first used; otherwise every preference and asset method throws NullPointerException.
   */
  private static Context context = GameIndex.mContext;

  /**
   * Creates the instance on the first call and returns that same object on every later call.
   */
  public static Config init() {
    if (config == null) {
      config = new Config();
    }
    return config;
  }

  //获取乐果数
	public int getHappyFruit() {
	  int happyfruit;
	  SharedPreferences happyFruit = context.getSharedPreferences("happyfruit",Context.MODE_PRIVATE);
	  // Returns HAPPYFRUIT (5) until a value has been stored.
	  happyfruit = happyFruit.getInt("happyfruit", HAPPYFRUIT);
    return happyfruit;
  }

	//设置乐果数
	public void setHappyFruit(int happyFruit) { 
		SharedPreferences happyfruit = context.getSharedPreferences("happyfruit",Context.MODE_PRIVATE);
		SharedPreferences.Editor myEditor = happyfruit.edit();
		myEditor.putInt("happyfruit", happyFruit);
		// commit writes to storage synchronously before returning, so a get right after this sees
		// the new value.
		myEditor.commit();
  }

	//判断是否第一次运行程序
  public boolean isFirstRun() {
    boolean isFirstRun ;
    SharedPreferences happyFruit = context.getSharedPreferences("isfirstrun",Context.MODE_PRIVATE);
    isFirstRun = happyFruit.getBoolean("isfirstrun", true);
    return isFirstRun;
  }

  //设置是否第一次运行程序
  public void setFirstRun(boolean isFirstRun) {
    SharedPreferences happyfruit = context.getSharedPreferences("isfirstrun",Context.MODE_PRIVATE);
    SharedPreferences.Editor myEditor = happyfruit.edit();
    myEditor.putBoolean("isfirstrun", isFirstRun);
    myEditor.commit();
  }

  //判断是否开启背景音乐
  public boolean isOpenBgMusic() {
    boolean isOpenBgMusic ;
    SharedPreferences happyFruit = context.getSharedPreferences("isOpenBgMusic",Context.MODE_PRIVATE);
    isOpenBgMusic = happyFruit.getBoolean("isOpenBgMusic", true);
    return isOpenBgMusic;
  }

  //设置背景音乐
  public void setOpenBgMusic(boolean isOpenBgMusic) {
    SharedPreferences happyfruit = context.getSharedPreferences("isOpenBgMusic",Context.MODE_PRIVATE);
    SharedPreferences.Editor myEditor = happyfruit.edit();
    myEditor.putBoolean("isOpenBgMusic", isOpenBgMusic);
    myEditor.commit();
  }

  public void stopBgMusic() {
    setOpenBgMusic(false);
    // setPackage restricts the intent to this app's own package, so only its service matches the
    // action.
    context.stopService(new Intent("com.privanix.ducklegend.bgmusic").setPackage(PACKAGE_NAME));
  }

  public void openBgMusic() {
    setOpenBgMusic(true);
    context.startService(new Intent("com.privanix.ducklegend.bgmusic").setPackage(PACKAGE_NAME));
  }

  //判断是否开启效果音乐
  public boolean isOpenEffectMusic() {
    boolean isOpenBgMusic ;
    if(context == null)
      Log.e("js","test!!");
    SharedPreferences happyFruit = context.getSharedPreferences("isOpenEffectMusic",Context.MODE_PRIVATE);
    isOpenBgMusic = happyFruit.getBoolean("isOpenEffectMusic", true);
    return isOpenBgMusic;
  }

  //设置效果音乐
  public void setOpenEffectMusic(boolean isOpenEffectMusic) {
    SharedPreferences happyfruit = context.getSharedPreferences("isOpenEffectMusic",Context.MODE_PRIVATE);
    SharedPreferences.Editor myEditor = happyfruit.edit();
    myEditor.putBoolean("isOpenEffectMusic", isOpenEffectMusic);
    myEditor.commit();
  }

  public String getDataFromAssets(String filename) {

    BufferedReader bufReader = null;
    StringBuffer s = new StringBuffer();
    String str = "";
    try {
      bufReader = new BufferedReader(new InputStreamReader(context.getAssets().open(filename)));
      // readLine drops line terminators, so each line gets "\n" appended back. On an IOException,
      // such as a missing asset, whatever was read so far is returned, possibly an empty string.
      while ((str = bufReader.readLine()) != null)
      {
        s.append(str + "\n");
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        if (bufReader != null)
          bufReader.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return s.toString();
  }
}
