/*
 * Copies the bundled database from assets into the app's databases folder, and checks player
 * names. installDatabase(Context) resolves that folder through getDatabasePath and then overwrites
 * the file with the asset in 400,000-byte chunks. rebuildDatabase deletes any existing file first
 * and then runs the same copy. One shared instance comes from init().
 */
package com.privanix.ducklegend.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜一些公共函数
 * 
 */

public class Utils {
	private final int BUFFER_SIZE = 400000;
	/**
	 * Same file name as Config.DB_NAME; it names both the asset and the target file.
	 */
	public String dbName = "ducklegend.db";
	public String packageName = "com.privanix.ducklegend";
	/**
	 * The app database folder; installDatabase and rebuildDatabase take it from the context, as the
	 * folder the database helper opens.
	 */
	public String DB_PATH = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/" + packageName
			+ "/databases";

	private Context context;

	public static Utils utils;

	public static Utils init() {
		if (utils == null) {
			utils = new Utils();
		}
		return utils;
	}

	/**
	 * 安装数据库
	 * 
	 * @throws FileNotFoundException
	 */

	public boolean installDatabase(Context context) throws FileNotFoundException {

		this.context = context;
		// Both public entry points set context and DB_PATH before calling the private overloads,
		// which rely on them.
		DB_PATH = context.getDatabasePath(dbName).getParent();
		boolean isSuccess = installDatabase(DB_PATH + "/" + dbName);
		return isSuccess;
	}

	private boolean installDatabase(String dbfile) {

		boolean isSuccess = false;

		File database = new File(DB_PATH);

		if (!database.exists()) {
			// mkdirs also creates any missing parent folders.
			database.mkdirs();
		}// end if

		File database1 = new File(dbfile);
		Log.e("test","database"+database1.exists());
		try {

			InputStream is = context.getAssets().open(dbName);
			// Opening without append truncates an existing file, so an install always replaces the
			// current database.
			FileOutputStream fos = new FileOutputStream(dbfile);
			byte[] buffer = new byte[BUFFER_SIZE];
			int count = 0;

			// read returns -1 at end of stream, which ends the loop after the last partial chunk
			// is written.
			while ((count = is.read(buffer)) > 0) {
				fos.write(buffer, 0, count);
			}

			fos.close();
			is.close();
			// Becomes true only after the whole copy finished and both streams were closed.
			isSuccess = true;

		} catch (FileNotFoundException e) {
			Log.e("Database", "File not found");
			e.printStackTrace();

		} catch (IOException e) {
			Log.e("Database", "IO exception");
			e.printStackTrace();

		}

		return isSuccess;

	}

	/**
	 * 重建数据库 删除已有的数据库，安装新的数据库
	 */
	public void rebuildDatabase(Context context) {
		this.context = context;
		DB_PATH = context.getDatabasePath(dbName).getParent();
		rebuildDatabase(DB_PATH + "/" + dbName);
	}

	private void rebuildDatabase(String dbfile) {
		File targetFile = new File(dbfile);

		if (targetFile.exists()) {
			targetFile.delete();
		}
		this.installDatabase(dbfile);
	}

	public boolean checkName(String name) {
		// Accepts 2 to 18 characters, each a CJK ideograph in U+4E00..U+9FA5, an ASCII letter or a
		// digit. The anchors make find() match only the whole string, so "Duck01" passes while "a"
		// and "duck_1" fail.
		String nameMatch = "^[\\u4e00-\\u9fa5a-zA-Z0-9]{2,18}$";
		// Pattern 类的matcher用来确定给定的正则表达式是否与给定的序列相匹配。
		Pattern pattern = Pattern.compile(nameMatch);// 编译正则表达式，获取正则表达式
		Matcher matcher = pattern.matcher(name);// 匹配字符串
		return matcher.find();// 查找字符串
	}
}
