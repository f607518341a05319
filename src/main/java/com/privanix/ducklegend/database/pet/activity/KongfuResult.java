package com.privanix.ducklegend.database.pet.activity;

/**
 * Outcome of one kongfu training session plus the dialog that announces rewards.
 */
public interface KongfuResult {

	/**练武结果
	 */
	public abstract String getResultText();

	/**练武结果
	 */
	public abstract void setResultText(String text);

	/**查询是否显示提示对话框
	 */
	public abstract boolean isGetDialogShow();

	/**更新角色属性
	 */
	public abstract void updataPetAttribute();

	/**练武
	 * @param mData 武功position
	 */
	public abstract void doKongfu(int mData);

	/**
	 * 显示提示对话框
	 */
	public abstract void dialogShow();
}
