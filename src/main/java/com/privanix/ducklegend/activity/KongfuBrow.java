/*
 * Shows a pet's learned martial arts in a five-group expandable list, and opens a detail dialog
 * for a tapped entry in which a power or a death-kill move can also be chosen as the active one.
 * onCreate calls daoInit, which loads the single attribute row and every learned and catalog list.
 * It then calls initData, which turns the learned lists into the group and child maps that
 * MyAdapter reads. The group index 0 to 4 picks the category in initData, in the adapter's child
 * view and in the click listener, so all three must keep the same order. A learned row points at
 * its catalog entry through a table id, which is read as catalog list index id minus one.
 */
package com.privanix.ducklegend.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.kongfu.KongfuDeathKill;
import com.privanix.ducklegend.database.kongfu.KongfuFist;
import com.privanix.ducklegend.database.kongfu.KongfuHidweapon;
import com.privanix.ducklegend.database.kongfu.KongfuPower;
import com.privanix.ducklegend.database.kongfu.KongfuSword;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetDeathKill;
import com.privanix.ducklegend.database.pet.PetFist;
import com.privanix.ducklegend.database.pet.PetHidWeapon;
import com.privanix.ducklegend.database.pet.PetPower;
import com.privanix.ducklegend.database.pet.PetSword;
import com.privanix.ducklegend.database.pet.activity.KongfuDeathKillResult;
import com.privanix.ducklegend.database.pet.activity.KongfuFistResult;
import com.privanix.ducklegend.database.pet.activity.KongfuHidWeaponResult;
import com.privanix.ducklegend.database.pet.activity.KongfuPowerResult;
import com.privanix.ducklegend.database.pet.activity.KongfuSwordResult;
import com.privanix.ducklegend.dialog.KongfuDetailDialog;
import com.privanix.ducklegend.math.ExerciseKongfuFormula;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen backed by the ORMLite helper; getHelper() supplies the DAOs and is also passed to every
 * requirement checker built here.
 */
public class KongfuBrow extends OrmLiteBaseActivity<DataHelper>{

	//此界面功能说明：查看以及修章武功属性介绍及其内力相关操作
	/********** declare variable **********/
	private PetAttribute mPetAttribute = null;
	/**
	 * Learned fist entries in the order queryForAll returns them; a child position in group 0
	 * indexes this list directly because initData builds that group's children from it in the same
	 * order.
	 */
	private List<PetFist> mPetFist = null;
	/**
	 * Full fist catalog, indexed by a learned row's table id minus one, so table id 1 maps to
	 * index 0; this relies on the catalog rows coming back ordered by a gap-free id that starts at
	 * 1.
	 */
	private List<KongfuFist> mKongfuFist = null;
	private List<PetSword> mPetSword = null;
	private List<KongfuSword> mKongfuSword = null;
	private List<PetHidWeapon> mPetHidWeapon = null;
	private List<KongfuHidweapon> mKongfuHidweapon = null;
	/**
	 * Learned power entries, whose ids become the chosen power id when the change button succeeds.
	 */
	private List<PetPower> mPetPower =  null;
	private List<KongfuPower> mKongfuPower = null;
	/**
	 * Learned death-kill entries, whose ids become the chosen death-kill id when the change button
	 * succeeds.
	 */
	private List<PetDeathKill> mPetDeathKill = null;
	private List<KongfuDeathKill> mKongfuDeathKill = null;
	/**
	 * Built by setItemClickListener and stays null until that call.
	 */
	private ExpandableListView.OnChildClickListener myItemClickListener = null;
	/**
	 * Replaced by a new dialog on every child click; the change-button listeners dismiss whichever
	 * dialog this field holds when they run.
	 */
	private KongfuDetailDialog myDetailDialog = null;
	/**
	 * Supplies the experience needed to pass a level, shown after the slash in the dialog's exp
	 * text.
	 */
	private ExerciseKongfuFormula myFormula = null;
	/********** declare dao **********/
	public Dao<PetAttribute, Integer> petAttributedao;
	/**
	 * Each DAO is filled once in daoInit; only the attribute DAO is written to later.
	 */
	public Dao<PetFist, Integer> petFistdao;
	public Dao<KongfuFist,Integer> kongfuFistDao;
	public Dao<PetSword, Integer> petSworddao;
	public Dao<KongfuSword, Integer> kongfuSwordDao;
	public Dao<PetHidWeapon, Integer> petHidWeapondao;
	public Dao<KongfuHidweapon, Integer> kongfuHidweaponDao;
	public Dao<PetPower, Integer> petPowerdao;
	public Dao<KongfuPower, Integer> kongfuPowerDao;
	public Dao<PetDeathKill, Integer> petDeathKilldao;
	public Dao<KongfuDeathKill, Integer> kongfuDeathKillDao;
	/********** declare list **********/
	private List<Map<String, Object>> parentList;
	/**
	 * One inner list per group, in the order fist, sword, hidden weapon, power, death kill; each
	 * map holds only the display name under the key child, and the outer size is the group count.
	 */
	private ArrayList<ArrayList<HashMap<String, Object>>> allchildList;
	
	/********** override method from Activity **********/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kongfu_brow);
		
		/********** dao initialize **********/
		daoInit();
		// Both lists must exist before initData adds to them.
		parentList = new ArrayList<Map<String,Object>>();
		allchildList = new ArrayList<ArrayList<HashMap<String,Object>>>();
		myFormula = new ExerciseKongfuFormula();

		// Has to follow daoInit, because it reads the learned lists that daoInit loads.
		initData();

		// 绑定一级数组(ExpandableListView) 此为加号显示的视图
		ExpandableListView expandlistview = (ExpandableListView) findViewById(R.id.activity_kongfu_brow_list);
		
		// 配置适配器
		MyAdapter adapter = new MyAdapter(this);
		expandlistview.setAdapter(adapter);

		// 一级数组、子数组加号都展开
		int groupCount = adapter.getGroupCount();
		// Expands every group so all learned entries show without a tap on the group header.
		for (int i = 0; i < groupCount; i++) {
			expandlistview.expandGroup(i);
		}
		
		// Creates the listener before it is attached, since attaching first would pass null.
		setItemClickListener();
		expandlistview.setOnChildClickListener(myItemClickListener);
	}
	
	private void setItemClickListener(){
		myItemClickListener = new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				
				// Group position selects the category, in the same order initData added the
				// groups.
				switch (groupPosition) {
				case 0:{
					myDetailDialog = new KongfuDetailDialog(
							KongfuBrow.this, R.style.dialog);
					myDetailDialog.setName(mPetFist.get(childPosition)
							.getName());
					int level = mPetFist.get(childPosition).getLevel();
					myDetailDialog.setLevel(level);
					// Catalog lookup by table id minus one: a learned fist with table id 3 reads
					// catalog index 2 and takes its max level from there.
					int maxLevel = mKongfuFist.get(
							mPetFist.get(childPosition).getTableId()-1)
							.getMaxLevel();
					myDetailDialog.setMaxLevel(maxLevel);
					// At or past max level the exp text is MAX; otherwise it is current exp over
					// the requirement for this level, e.g. exp 40 at level 2 shows 40, a slash,
					// then kongfuMaxExpReq(2).
					if (level >= maxLevel) {
						myDetailDialog.setExp("MAX");
					} else {
						myDetailDialog
								.setExp(mPetFist.get(childPosition).getExp()
										+ "/"
										+ myFormula.kongfuMaxExpReq(level));
					}

					myDetailDialog.setDescribe(mKongfuFist.get(
							mPetFist.get(childPosition).getTableId()-1)
							.getDescribe());
					
					KongfuFist tmpKongfu = mKongfuFist.get(
							mPetFist.get(childPosition).getTableId()-1);
					
					// Shows the resistance, strength, agility and Iq values the entry requires.
					myDetailDialog.setattLimit(tmpKongfu.getReqResistance(), tmpKongfu.getReqStrength(), 
							tmpKongfu.getReqAgility(), tmpKongfu.getReqIq());
					
					// Attack, defense, slide and critical figures are all computed from the
					// learned level, so they change as the entry levels up.
					myDetailDialog.setFightNumber(tmpKongfu.getAttackFromLevel(level),
							tmpKongfu.getDefenseFromLevel(level),
							tmpKongfu.getSlideFromLevel(level), tmpKongfu.getCriticalFromLevel(level));

					myDetailDialog.show();
				}
					break;
				// Sword case repeats the fist steps against the sword lists, reaching the catalog
				// through getTableid.
				case 1:{
						myDetailDialog = new KongfuDetailDialog(
								KongfuBrow.this, R.style.dialog);
						myDetailDialog.setName(mPetSword.get(childPosition).getName());
						int level = mPetSword.get(childPosition).getLevel();
						myDetailDialog.setLevel(level);
						int maxLevel = mKongfuSword.get(
								mPetSword.get(childPosition).getTableid()-1).getMaxLevel();
						myDetailDialog.setMaxLevel(maxLevel);
						if (level >= maxLevel) {
							myDetailDialog.setExp("MAX");
						} else {
							myDetailDialog.setExp(mPetSword.get(childPosition)
									.getExp()
									+ "/"
									+ myFormula.kongfuMaxExpReq(level));
						}
						
						myDetailDialog.setDescribe(mKongfuSword.get(
								mPetSword.get(childPosition).getTableid()-1)
								.getDescribe());
						
						KongfuSword tmpKongfu = mKongfuSword.get(
								mPetSword.get(childPosition).getTableid()-1);
						
						myDetailDialog.setattLimit(tmpKongfu.getReqResistance(), tmpKongfu.getReqStrength(), 
								tmpKongfu.getReqAgility(), tmpKongfu.getReqIq());
						
						myDetailDialog.setFightNumber(tmpKongfu.getAttackFromLevel(level),
								tmpKongfu.getDefenseFromLevel(level),
								tmpKongfu.getSlideFromLevel(level), tmpKongfu.getCriticalFromLevel(level));
						myDetailDialog.show();
				}
					break;
				// Hidden weapon case repeats the same steps against its own learned and catalog
				// lists.
				case 2:{
					       myDetailDialog = new KongfuDetailDialog(
							KongfuBrow.this, R.style.dialog);
					       myDetailDialog.setName(mPetHidWeapon.get(childPosition)
							.getName());
					       int level = mPetHidWeapon.get(childPosition).getLevel();
					      myDetailDialog.setLevel(level);
					      int maxLevel = mKongfuHidweapon.get(
							mPetHidWeapon.get(childPosition).getTableid()-1).getMaxLevel();
					     myDetailDialog.setMaxLevel(maxLevel);
					     if (level >= maxLevel) {
						     myDetailDialog.setExp("MAX");
					    } else {
					myDetailDialog.setExp(mPetHidWeapon.get(childPosition)
							.getExp()
							+ "/"
							+ myFormula.kongfuMaxExpReq(level));
					}
					myDetailDialog.setDescribe(mKongfuHidweapon.get(
							mPetHidWeapon.get(childPosition).getTableid()-1)
							.getDescribe());
					
					final KongfuHidweapon tmpKongfu = mKongfuHidweapon.get(
							mPetHidWeapon.get(childPosition).getTableid()-1);
					
					myDetailDialog.setattLimit(tmpKongfu.getReqResistance(), tmpKongfu.getReqStrength(), 
							tmpKongfu.getReqAgility(), tmpKongfu.getReqIq());
					
					myDetailDialog.setFightNumber(tmpKongfu.getAttackFromLevel(level),
							tmpKongfu.getDefenseFromLevel(level),
							tmpKongfu.getSlideFromLevel(level), tmpKongfu.getCriticalFromLevel(level));
					myDetailDialog.show();
				}
					break;
				case 3:{
					// Built with a null third argument and used only when the change button is
					// tapped, to check whether the pet's attributes meet this power's
					// requirements.
					final KongfuPowerResult mKongfuPowerResult =
							new KongfuPowerResult(getHelper(),
									KongfuBrow.this, null);
					
					// Looked up before the dialog is built so that the change listener below can
					// capture it as a final local.
					final KongfuPower tmpKongfu = mKongfuPower.get(
					mPetPower.get(childPosition).getTableid()-1);
					
					myDetailDialog = new KongfuDetailDialog(
							KongfuBrow.this, R.style.dialog);
					myDetailDialog.setName(mPetPower.get(childPosition)
							.getName());
					int level = mPetPower.get(childPosition).getLevel();
					myDetailDialog.setLevel(level);
					int maxLevel = tmpKongfu.getMaxLevel();
					myDetailDialog.setMaxLevel(maxLevel);
					if (level >= maxLevel) {
						myDetailDialog.setExp("MAX");
					} else {
						myDetailDialog
								.setExp(mPetPower.get(childPosition).getExp()
										+ "/"
										+ myFormula.kongfuMaxExpReq(level));
					}

					myDetailDialog.setDescribe(mKongfuPower.get(
							mPetPower.get(childPosition).getTableid()-1)
							.getDescribe());
					
					myDetailDialog.isChoosePower();
					
					//变量复制为finsl供handle实例访问
					final int powerId=mPetPower.get(childPosition).getId();
					final String powerName=mPetPower.get(childPosition).getName();
					
					// Makes this power the active one only when the attribute check passes; in
					// both branches the dialog closes afterwards.
					android.view.View.OnClickListener changeListener =
							new android.view.View.OnClickListener() {	
						@Override
						public void onClick(View arg0) {
							if(mKongfuPowerResult.isReqAttribute(tmpKongfu)){
								mPetAttribute.setChoosePowerId(powerId);
								try {
									// Writes the chosen power id to the attribute row loaded in
									// daoInit; a SQLException is only printed, and the toast and
									// label update below still run.
									petAttributedao.update(mPetAttribute);
								} catch (SQLException e) {
									e.printStackTrace();
								}
								Toast.makeText(KongfuBrow.this, "已选定" + powerName
										+"为当前内功心法", 0).show();
								// Updates the static label on the attribute screen so it shows the
								// newly chosen power.
								AttributeBrow.nowPowerTv.setText(powerName);
								myDetailDialog.dismiss();
							}else {
								Toast.makeText(KongfuBrow.this, "不能修习属性未达标的绝招", 0).show();
								myDetailDialog.dismiss();
							}
						}
					};
					
					myDetailDialog.setChangeButtonListener(changeListener);
					myDetailDialog.setattLimit(tmpKongfu.getReqResistance(), tmpKongfu.getReqStrength(), 
							tmpKongfu.getReqAgility(), tmpKongfu.getReqIq());
					// Power entries show the HP and power value gains for this level in place of
					// the four fight numbers.
					myDetailDialog.setPowerHP(tmpKongfu.getHPIncFromLv(level), tmpKongfu.getPowerValueIncFromLv(level));
					myDetailDialog.show();
				}
					break;
				// Death-kill case follows the power flow, but stores the choice as the death-kill
				// id, updates the death-kill label and shows fight numbers.
				case 4:{
					
					final KongfuDeathKillResult mKongfuDeathKillResult =
						new KongfuDeathKillResult(getHelper(),
								KongfuBrow.this, null);
					
					final KongfuDeathKill tmpKongfu = mKongfuDeathKill.get(
							mPetDeathKill.get(childPosition).getTableid()-1);
					
					myDetailDialog = new KongfuDetailDialog(
							KongfuBrow.this, R.style.dialog);
					myDetailDialog.setName(mPetDeathKill.get(childPosition)
							.getName());
					int level = mPetDeathKill.get(childPosition).getLevel();
					myDetailDialog.setLevel(level);
					int maxLevel = tmpKongfu.getMaxLevel();
					myDetailDialog.setMaxLevel(maxLevel);
					if (level >= maxLevel) {
						myDetailDialog.setExp("MAX");
					} else {
						myDetailDialog
								.setExp(mPetDeathKill.get(childPosition).getExp()
										+ "/"
										+ myFormula.kongfuMaxExpReq(level));
					}

					myDetailDialog.setDescribe(mKongfuDeathKill.get(
							mPetDeathKill.get(childPosition).getTableid()-1)
							.getDescribe());
					
					myDetailDialog.isChooseDeathKill();
					
					//变量复制为finsl供handle实例访问
					final int deathKillId=mPetDeathKill.get(childPosition).getId();
					final String deathKillName=mPetDeathKill.get(childPosition).getName();
					
					android.view.View.OnClickListener changeListener =
							new android.view.View.OnClickListener() {	
						@Override
						public void onClick(View arg0) {
							if(mKongfuDeathKillResult.isReqAttribute(tmpKongfu)){
								mPetAttribute.setChooseDeathKillId(deathKillId);
								try {
									// Same write path as the power case, on the same attribute
									// row, so both choices live in one record.
									petAttributedao.update(mPetAttribute);
								} catch (SQLException e) {
									e.printStackTrace();
								}
								Toast.makeText(KongfuBrow.this, "已选定" + deathKillName
										+"为当前绝招！", 0).show();
								AttributeBrow.nowDeathkillTv.setText(deathKillName);
								myDetailDialog.dismiss();
							}else {
								Toast.makeText(KongfuBrow.this, "不能修习属性未达标的绝招", 0).show();
								myDetailDialog.dismiss();
							}
						}
					};
					
					myDetailDialog.setChangeButtonListener(changeListener);
					myDetailDialog.setattLimit(tmpKongfu.getReqResistance(), tmpKongfu.getReqStrength(), 
							tmpKongfu.getReqAgility(), tmpKongfu.getReqIq());
					myDetailDialog.setFightNumber(tmpKongfu.getAttackFromLevel(level),
							tmpKongfu.getDefenseFromLevel(level),
							tmpKongfu.getSlideFromLevel(level), tmpKongfu.getCriticalFromLevel(level));

					myDetailDialog.show();
				}
				    break;
				}
				// Returning false tells the list view this listener did not consume the click.
				return false;
			}
		};
	}

	private void daoInit(){
		try {
			// Only the attribute row with id 1 is read; every choice made in the dialog is written
			// back to that object.
			petAttributedao = getHelper().getPetAttribute();
			mPetAttribute = petAttributedao.queryForId(1);
			petFistdao = getHelper().getPetFistDao();
			// Each learned list is read right after its DAO is fetched, so list and DAO always
			// come from the same helper.
			mPetFist = petFistdao.queryForAll();
			kongfuFistDao = getHelper().kongfuFistDao();
			mKongfuFist = kongfuFistDao.queryForAll();
			petSworddao = getHelper().getPetSword();
			mPetSword = petSworddao.queryForAll();
			kongfuSwordDao = getHelper().kongfuSwordDao();
			mKongfuSword = kongfuSwordDao.queryForAll();
			petHidWeapondao = getHelper().getPetHidWeapon();
			mPetHidWeapon = petHidWeapondao.queryForAll();
			kongfuHidweaponDao = getHelper().kongfuHidweaponDao();
			mKongfuHidweapon = kongfuHidweaponDao.queryForAll();
			petPowerdao = getHelper().getPetPower();
			mPetPower = petPowerdao.queryForAll();
			kongfuPowerDao = getHelper().kongfuPowerDao();
			mKongfuPower = kongfuPowerDao.queryForAll();
			petDeathKilldao = getHelper().getPetDeathKill();
			mPetDeathKill = petDeathKilldao.queryForAll();
			kongfuDeathKillDao = getHelper().kongfuDeathKillDao();
			mKongfuDeathKill = kongfuDeathKillDao.queryForAll();
		} catch (SQLException e) {
			// Any SQLException stops the chain, leaving every field after the failing query null.
			e.printStackTrace();
		}
	}
	
	// 初始化数据
	public void initData() {
		// 组
		Map<String, Object> map = new HashMap<String, Object>();
		// Group labels are added in the same order as the switch cases: fist, sword, hidden
		// weapon, power, death kill.
		map.put("parent", "拳脚");
		parentList.add(map);
		map = new HashMap<String, Object>();
		map.put("parent", "兵刃");
		parentList.add(map);
		map = new HashMap<String, Object>();
		map.put("parent", "暗器");
		parentList.add(map);
		map = new HashMap<String, Object>();
		map.put("parent", "内功");
		parentList.add(map);
		map = new HashMap<String, Object>();
		map.put("parent", "绝招");
		parentList.add(map);

		// 子项
		ArrayList<HashMap<String, Object>> childlist;
		HashMap<String, Object> childmap;
		childlist = new ArrayList<HashMap<String, Object>>();

		// One child map per learned entry, holding only its name; an empty learned list gives an
		// empty group rather than a missing one.
		for (int i = 0; i < mPetFist.size();i++){
		childmap = new HashMap<String, Object>();
		childmap.put("child", mPetFist.get(i).getName());
		childlist.add(childmap);
		}
		// The order in which the five child lists are added fixes each group's position and must
		// match parentList.
		allchildList.add(childlist);

		childlist = new ArrayList<HashMap<String, Object>>();
		
		for (int i = 0; i < mPetSword.size();i++){
			childmap = new HashMap<String, Object>();
			childmap.put("child", mPetSword.get(i).getName());
			childlist.add(childmap);
		}
		allchildList.add(childlist);

		childlist = new ArrayList<HashMap<String, Object>>();
		
		for (int i = 0; i < mPetHidWeapon.size();i++){
			childmap = new HashMap<String, Object>();
			childmap.put("child", mPetHidWeapon.get(i).getName());
			childlist.add(childmap);
		}
		allchildList.add(childlist);

		childlist = new ArrayList<HashMap<String, Object>>();
		
		for (int i = 0; i < mPetPower.size();i++){
			childmap = new HashMap<String, Object>();
			childmap.put("child", mPetPower.get(i).getName());
			childlist.add(childmap);
		}
		allchildList.add(childlist);

		childlist = new ArrayList<HashMap<String, Object>>();

		for (int i = 0; i < mPetDeathKill.size();i++){
			childmap = new HashMap<String, Object>();
			childmap.put("child", mPetDeathKill.get(i).getName());
			childlist.add(childmap);
		}
		allchildList.add(childlist);

	}

	// 适配器
	class MyAdapter extends BaseExpandableListAdapter {
		Context context;
		LayoutInflater mlayoutInflater;

		MyAdapter(Context context) {
			this.context = context;
			// The inflater is taken once from the activity context and reused for every group and
			// child row.
			mlayoutInflater = LayoutInflater.from(context);
		}

		@Override
		// 取子项(某个组的各个子项或某个)
		public Object getChild(int groupPosition, int childPosition) {
			return allchildList.get(groupPosition).get(childPosition);
		}

		@Override
		// 取子项的id
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		// 子项布局
		public View getChildView(int groupPosition, final int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {

			// A fresh row is inflated every time instead of reusing convertView, so a red color
			// set on an earlier row never carries over and no reset to the default color is
			// needed.
			convertView = mlayoutInflater.inflate(
					R.layout.list_kongfu_children, null);
			TextView textview = (TextView) convertView
					.findViewById(R.id.list_kongfu_children_name);
			textview.setText(allchildList.get(groupPosition).get(childPosition)
					.get("child").toString());
			
			//当前武功未达到修习武功要求，将武功名用红色标注
			switch (groupPosition) {
               // Marks the name red when the pet's attributes fall short of the entry's
               // requirements; a new requirement checker is built for every row drawn.
               case 0:{
            	   KongfuFistResult tmpKongfuFistResult =
            			   new KongfuFistResult(getHelper(), KongfuBrow.this, null);
            	   // Uses the same table id minus one lookup as the click handler, so both screens
            	   // read the same catalog entry.
            	   KongfuFist tmpKongfu = mKongfuFist.get(
   							mPetFist.get(childPosition).getTableid()-1);
            	   if(!tmpKongfuFistResult.isReqAttribute(tmpKongfu))
            	   textview.setTextColor(Color.RED);
               }
            	   break;
               case 1:{
            	   KongfuSwordResult tmpKongfuSwordResult =
            			   new KongfuSwordResult(getHelper(), KongfuBrow.this, null);
            	   KongfuSword tmpKongfu = mKongfuSword.get(
   							mPetSword.get(childPosition).getTableid()-1);
            	   if(!tmpKongfuSwordResult.isReqAttribute(tmpKongfu))
            		   textview.setTextColor(Color.RED);
               }
            	   break;
               case 2:{
            	   KongfuHidWeaponResult tmpKongfuHidWeaponResult =
            			   new KongfuHidWeaponResult(getHelper(), KongfuBrow.this, null);
            	   KongfuHidweapon tmpKongfu = mKongfuHidweapon.get(
   							mPetHidWeapon.get(childPosition).getTableid()-1);
            	   if(!tmpKongfuHidWeaponResult.isReqAttribute(tmpKongfu))
            		   textview.setTextColor(Color.RED);
               }
            	   break;
               case 3:{
            	   KongfuPowerResult tmpKongfuPowerResult =
            			   new KongfuPowerResult(getHelper(), KongfuBrow.this, null);
            	   KongfuPower tmpKongfu = mKongfuPower.get(
            			   mPetPower.get(childPosition).getTableid()-1);
            	   if(!tmpKongfuPowerResult.isReqAttribute(tmpKongfu))
                		   textview.setTextColor(Color.RED);
               }
            	   break;
               case 4:{
            	   KongfuDeathKillResult tmpKongfuDeathKillResult =
            			   new KongfuDeathKillResult(getHelper(), KongfuBrow.this, null);
            	   KongfuDeathKill tmpKongfu = mKongfuDeathKill.get(
            			   mPetDeathKill.get(childPosition).getTableid()-1);
            	   if(!tmpKongfuDeathKillResult.isReqAttribute(tmpKongfu))
                		   textview.setTextColor(Color.RED);
               }
            	   break;
			}

			return convertView;
		}

		@Override
		// 取子项的个数
		public int getChildrenCount(int groupPosition) {
			// Child count is the number of learned entries in that category, zero if none have
			// been learned.
			return allchildList.get(groupPosition).size();
		}

		@Override
		// 取组项(一级条目或某个)
		public Object getGroup(int groupPosition) {
			return allchildList.get(groupPosition);
		}

		@Override
		// 取组项的个数
		public int getGroupCount() {
			// Five after initData has run, one per category.
			return allchildList.size();
		}

		@Override
		// 取组项的id
		public long getGroupId(int groupPosition) {
			// Ids are plain positions that change if entries move, and hasStableIds reports false
			// to match.
			return groupPosition;
		}

		@Override
		// 组布局
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			convertView = mlayoutInflater.inflate(R.layout.list_kongfu_father,
					null);
			TextView textParent = (TextView) convertView
					.findViewById(R.id.list_kongfu_father_text);
			// Label comes from parentList, which lines up with allchildList by index.
			textParent.setText(parentList.get(groupPosition).get("parent")
					.toString());
			return convertView;
		}

		@Override
		// 是否稳定 id(即 id 所对应的对象是否改变)
		public boolean hasStableIds() {
			return false;
		}

		@Override
		// 子项是否可选
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Children must report selectable for the child click listener to be called.
			return true;
		}
	}
	
	
	
	
}
