-- Duck Legend bundled database (ducklegend.db): ORMLite schema and first-start rows.
PRAGMA user_version = 1;
BEGIN TRANSACTION;

DROP TABLE IF EXISTS android_metadata;
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata (locale) VALUES ('en_US');

DROP TABLE IF EXISTS `pet_attribute`;
CREATE TABLE `pet_attribute` (
  `pet_attribute_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pet_attribute_name` VARCHAR,
  `pet_attribute_nowtitle_id` INTEGER, `pet_attribute_resistance` INTEGER, `pet_attribute_strength` INTEGER,
  `pet_attribute_agility` INTEGER, `pet_attribute_iq` INTEGER, `pet_attribute_energy` INTEGER,
  `pet_attribute_mood` INTEGER, `pet_attribute_basicenergy` INTEGER, `pet_attribute_basichp` INTEGER,
  `pet_attribute_basicpowervalue` INTEGER, `pet_attribute_money` INTEGER, `pet_attribute_maxmoney` INTEGER,
  `pet_attribute_health` SMALLINT, `pet_attribute_hurt_time` BIGINT, `pet_attribute_resistance_exp` INTEGER,
  `pet_attribute_strength_exp` INTEGER, `pet_attribute_agility_exp` INTEGER, `pet_attribute_iq_exp` INTEGER,
  `pet_attribute_music_level` INTEGER, `pet_attribute_chess_level` INTEGER,
  `pet_attribute_write_level` INTEGER, `pet_attribute_paint_level` INTEGER,
  `pet_attribute_music_exp` INTEGER, `pet_attribute_chess_exp` INTEGER, `pet_attribute_write_exp` INTEGER,
  `pet_attribute_paint_exp` INTEGER, `pet_attribute_choose_powerid` INTEGER,
  `pet_attribute_choose_deathkillid` INTEGER, `pet_attribute_lastupdatetime` BIGINT
);
DROP TABLE IF EXISTS `pet_title`;
CREATE TABLE `pet_title` (
  `pet_title_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pet_title_name` VARCHAR, `pet_title_describe` VARCHAR,
  `pet_title_isown` SMALLINT
);
DROP TABLE IF EXISTS `pet_fist`;
CREATE TABLE `pet_fist` (
  `pet_fist_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pet_fist_tablename` VARCHAR, `pet_fist_tableid` INTEGER,
  `pet_fist_name` VARCHAR, `pet_fist_level` INTEGER, `pet_fist_exp` INTEGER
);
DROP TABLE IF EXISTS `pet_power`;
CREATE TABLE `pet_power` (
  `pet_power_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pet_power_tablename` VARCHAR,
  `pet_power_tableid` INTEGER, `pet_power_name` VARCHAR, `pet_power_level` INTEGER, `pet_power_exp` INTEGER
);
DROP TABLE IF EXISTS `pet_sword`;
CREATE TABLE `pet_sword` (
  `pet_sword_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pet_sword_tablename` VARCHAR,
  `pet_sword_tableid` INTEGER, `pet_sword_name` VARCHAR, `pet_sword_level` INTEGER, `pet_sword_exp` INTEGER
);
DROP TABLE IF EXISTS `pet_hidweapon`;
CREATE TABLE `pet_hidweapon` (
  `pet_hidweapon_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pet_hidweapon_tablename` VARCHAR,
  `pet_hidweapon_tableid` INTEGER, `pet_hidweapon_name` VARCHAR, `pet_hidweapon_level` INTEGER,
  `pet_hidweapon_exp` INTEGER
);
DROP TABLE IF EXISTS `pet_deathkill`;
CREATE TABLE `pet_deathkill` (
  `pet_deathkill_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pet_deathkill_tablename` VARCHAR,
  `pet_deathkill_tableid` INTEGER, `pet_deathkill_name` VARCHAR, `pet_deathkill_level` INTEGER,
  `pet_deathkill_exp` INTEGER
);
DROP TABLE IF EXISTS `pet_tool`;
CREATE TABLE `pet_tool` (
  `pet_tool_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pet_tool_tablename` VARCHAR, `pet_tool_tableid` INTEGER,
  `pet_tool_level` INTEGER, `pet_tool_isown` SMALLINT
);
DROP TABLE IF EXISTS `pet_fight_scene`;
CREATE TABLE `pet_fight_scene` (
  `pet_fight_scene_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pet_fight_scene_type` INTEGER,
  `pet_fight_scene_passbossid` INTEGER, `pet_fight_scene_describe` VARCHAR,
  `pet_fight_scene_bossid_1` INTEGER, `pet_fight_scene_bossid_2` INTEGER, `pet_fight_scene_bossid_3` INTEGER
);
DROP TABLE IF EXISTS `kongfu_fist`;
CREATE TABLE `kongfu_fist` (
  `kongfu_fist_id` INTEGER PRIMARY KEY AUTOINCREMENT, `kongfu_fist_name` VARCHAR,
  `kongfu_fist_maxlevel` INTEGER, `kongfu_fist_powervaluedec` INTEGER, `kongfu_fist_describe` VARCHAR,
  `kongfu_fist_req_resistance` INTEGER, `kongfu_fist_req_strength` INTEGER,
  `kongfu_fist_req_agility` INTEGER, `kongfu_fist_req_iq` INTEGER, `kongfu_fist_attackinc_lv0` INTEGER,
  `kongfu_fist_attackinc_lv1` INTEGER, `kongfu_fist_attackinc_lv2` INTEGER,
  `kongfu_fist_attackinc_lv3` INTEGER, `kongfu_fist_attackinc_lv4` INTEGER,
  `kongfu_fist_attackinc_lv5` INTEGER, `kongfu_fist_attackinc_lv6` INTEGER,
  `kongfu_fist_attackinc_lv7` INTEGER, `kongfu_fist_attackinc_lv8` INTEGER,
  `kongfu_fist_attackinc_lv9` INTEGER, `kongfu_fist_defenseinc_lv0` INTEGER,
  `kongfu_fist_defenseinc_lv1` INTEGER, `kongfu_fist_defenseinc_lv2` INTEGER,
  `kongfu_fist_defenseinc_lv3` INTEGER, `kongfu_fist_defenseinc_lv4` INTEGER,
  `kongfu_fist_defenseinc_lv5` INTEGER, `kongfu_fist_defenseinc_lv6` INTEGER,
  `kongfu_fist_defenseinc_lv7` INTEGER, `kongfu_fist_defenseinc_lv8` INTEGER,
  `kongfu_fist_defenseinc_lv9` INTEGER, `kongfu_fist_slideinc_lv0` INTEGER,
  `kongfu_fist_slideinc_lv1` INTEGER, `kongfu_fist_slideinc_lv2` INTEGER,
  `kongfu_fist_slideinc_lv3` INTEGER, `kongfu_fist_slideinc_lv4` INTEGER,
  `kongfu_fist_slideinc_lv5` INTEGER, `kongfu_fist_slideinc_lv6` INTEGER,
  `kongfu_fist_slideinc_lv7` INTEGER, `kongfu_fist_slideinc_lv8` INTEGER,
  `kongfu_fist_slideinc_lv9` INTEGER, `kongfu_fist_criticalinc_lv0` INTEGER,
  `kongfu_fist_criticalinc_lv1` INTEGER, `kongfu_fist_criticalinc_lv2` INTEGER,
  `kongfu_fist_criticalinc_lv3` INTEGER, `kongfu_fist_criticalinc_lv4` INTEGER,
  `kongfu_fist_criticalinc_lv5` INTEGER, `kongfu_fist_criticalinc_lv6` INTEGER,
  `kongfu_fist_criticalinc_lv7` INTEGER, `kongfu_fist_criticalinc_lv8` INTEGER,
  `kongfu_fist_criticalinc_lv9` INTEGER, `kongfu_fist_ready_text1` VARCHAR,
  `kongfu_fist_ready_text2` VARCHAR, `kongfu_fist_ready_text3` VARCHAR, `kongfu_fist_process_text1` VARCHAR,
  `kongfu_fist_process_text2` VARCHAR, `kongfu_fist_process_text3` VARCHAR,
  `kongfu_fist_result_text1` VARCHAR, `kongfu_fist_result_text2` VARCHAR, `kongfu_fist_result_text3` VARCHAR
);
DROP TABLE IF EXISTS `kongfu_sword`;
CREATE TABLE `kongfu_sword` (
  `kongfu_sword_id` INTEGER PRIMARY KEY AUTOINCREMENT, `kongfu_sword_name` VARCHAR,
  `kongfu_sword_describe` VARCHAR, `kongfu_sword_maxlevel` INTEGER, `kongfu_sword_powervaluedec` INTEGER,
  `kongfu_sword_attackinc_lv0` INTEGER, `kongfu_sword_attackinc_lv1` INTEGER,
  `kongfu_sword_attackinc_lv2` INTEGER, `kongfu_sword_attackinc_lv3` INTEGER,
  `kongfu_sword_attackinc_lv4` INTEGER, `kongfu_sword_attackinc_lv5` INTEGER,
  `kongfu_sword_attackinc_lv6` INTEGER, `kongfu_sword_attackinc_lv7` INTEGER,
  `kongfu_sword_attackinc_lv8` INTEGER, `kongfu_sword_attackinc_lv9` INTEGER,
  `kongfu_sword_defenseinc_lv0` INTEGER, `kongfu_sword_defenseinc_lv1` INTEGER,
  `kongfu_sword_defenseinc_lv2` INTEGER, `kongfu_sword_defenseinc_lv3` INTEGER,
  `kongfu_sword_defenseinc_lv4` INTEGER, `kongfu_sword_defenseinc_lv5` INTEGER,
  `kongfu_sword_defenseinc_lv6` INTEGER, `kongfu_sword_defenseinc_lv7` INTEGER,
  `kongfu_sword_defenseinc_lv8` INTEGER, `kongfu_sword_defenseinc_lv9` INTEGER,
  `kongfu_sword_slideinc_lv0` INTEGER, `kongfu_sword_slideinc_lv1` INTEGER,
  `kongfu_sword_slideinc_lv2` INTEGER, `kongfu_sword_slideinc_lv3` INTEGER,
  `kongfu_sword_slideinc_lv4` INTEGER, `kongfu_sword_slideinc_lv5` INTEGER,
  `kongfu_sword_slideinc_lv6` INTEGER, `kongfu_sword_slideinc_lv7` INTEGER,
  `kongfu_sword_slideinc_lv8` INTEGER, `kongfu_sword_slideinc_lv9` INTEGER,
  `kongfu_sword_criticalinc_lv0` INTEGER, `kongfu_sword_criticalinc_lv1` INTEGER,
  `kongfu_sword_criticalinc_lv2` INTEGER, `kongfu_sword_criticalinc_lv3` INTEGER,
  `kongfu_sword_criticalinc_lv4` INTEGER, `kongfu_sword_criticalinc_lv5` INTEGER,
  `kongfu_sword_criticalinc_lv6` INTEGER, `kongfu_sword_criticalinc_lv7` INTEGER,
  `kongfu_sword_criticalinc_lv8` INTEGER, `kongfu_sword_criticalinc_lv9` INTEGER,
  `kongfu_sword_req_resistance` INTEGER, `kongfu_sword_req_strength` INTEGER,
  `kongfu_sword_req_agility` INTEGER, `kongfu_sword_req_iq` INTEGER, `kongfu_sword_ready_text1` VARCHAR,
  `kongfu_sword_ready_text2` VARCHAR, `kongfu_sword_ready_text3` VARCHAR,
  `kongfu_sword_process_text1` VARCHAR, `kongfu_sword_process_text2` VARCHAR,
  `kongfu_sword_process_text3` VARCHAR, `kongfu_sword_result_text1` VARCHAR,
  `kongfu_sword_result_text2` VARCHAR, `kongfu_sword_result_text3` VARCHAR
);
DROP TABLE IF EXISTS `kongfu_hidweapon`;
CREATE TABLE `kongfu_hidweapon` (
  `kongfu_hidweapon_id` INTEGER PRIMARY KEY AUTOINCREMENT, `kongfu_hidweapon_name` VARCHAR,
  `kongfu_hidweapon_describe` VARCHAR, `kongfu_hidweapon_maxlevel` INTEGER,
  `kongfu_hidweapon_powervaluedec` INTEGER, `kongfu_hidweapon_attackinc_lv0` INTEGER,
  `kongfu_hidweapon_attackinc_lv1` INTEGER, `kongfu_hidweapon_attackinc_lv2` INTEGER,
  `kongfu_hidweapon_attackinc_lv3` INTEGER, `kongfu_hidweapon_attackinc_lv4` INTEGER,
  `kongfu_hidweapon_attackinc_lv5` INTEGER, `kongfu_hidweapon_attackinc_lv6` INTEGER,
  `kongfu_hidweapon_attackinc_lv7` INTEGER, `kongfu_hidweapon_attackinc_lv8` INTEGER,
  `kongfu_hidweapon_attackinc_lv9` INTEGER, `kongfu_hidweapon_defenseinc_lv0` INTEGER,
  `kongfu_hidweapon_defenseinc_lv1` INTEGER, `kongfu_hidweapon_defenseinc_lv2` INTEGER,
  `kongfu_hidweapon_defenseinc_lv3` INTEGER, `kongfu_hidweapon_defenseinc_lv4` INTEGER,
  `kongfu_hidweapon_defenseinc_lv5` INTEGER, `kongfu_hidweapon_defenseinc_lv6` INTEGER,
  `kongfu_hidweapon_defenseinc_lv7` INTEGER, `kongfu_hidweapon_defenseinc_lv8` INTEGER,
  `kongfu_hidweapon_defenseinc_lv9` INTEGER, `kongfu_hidweapon_slideinc_lv0` INTEGER,
  `kongfu_hidweapon_slideinc_lv1` INTEGER, `kongfu_hidweapon_slideinc_lv2` INTEGER,
  `kongfu_hidweapon_slideinc_lv3` INTEGER, `kongfu_hidweapon_slideinc_lv4` INTEGER,
  `kongfu_hidweapon_slideinc_lv5` INTEGER, `kongfu_hidweapon_slideinc_lv6` INTEGER,
  `kongfu_hidweapon_slideinc_lv7` INTEGER, `kongfu_hidweapon_slideinc_lv8` INTEGER,
  `kongfu_hidweapon_slideinc_lv9` INTEGER, `kongfu_hidweapon_criticalinc_lv0` INTEGER,
  `kongfu_hidweapon_criticalinc_lv1` INTEGER, `kongfu_hidweapon_criticalinc_lv2` INTEGER,
  `kongfu_hidweapon_criticalinc_lv3` INTEGER, `kongfu_hidweapon_criticalinc_lv4` INTEGER,
  `kongfu_hidweapon_criticalinc_lv5` INTEGER, `kongfu_hidweapon_criticalinc_lv6` INTEGER,
  `kongfu_hidweapon_criticalinc_lv7` INTEGER, `kongfu_hidweapon_criticalinc_lv8` INTEGER,
  `kongfu_hidweapon_criticalinc_lv9` INTEGER, `kongfu_hidweapon_req_resistance` INTEGER,
  `kongfu_hidweapon_req_strength` INTEGER, `kongfu_hidweapon_req_agility` INTEGER,
  `kongfu_hidweapon_req_iq` INTEGER, `kongfu_hidweapon_ready_text1` VARCHAR,
  `kongfu_hidweapon_ready_text2` VARCHAR, `kongfu_hidweapon_ready_text3` VARCHAR,
  `kongfu_hidweapon_process_text1` VARCHAR, `kongfu_hidweapon_process_text2` VARCHAR,
  `kongfu_hidweapon_process_text3` VARCHAR, `kongfu_hidweapon_result_text1` VARCHAR,
  `kongfu_hidweapon_result_text2` VARCHAR, `kongfu_hidweapon_result_text3` VARCHAR
);
DROP TABLE IF EXISTS `kongfu_power`;
CREATE TABLE `kongfu_power` (
  `kongfu_power_id` INTEGER PRIMARY KEY AUTOINCREMENT, `kongfu_power_name` VARCHAR,
  `kongfu_power_describe` VARCHAR, `kongfu_power_maxlevel` INTEGER,
  `kongfu_power_powervalueinc_lv0` INTEGER, `kongfu_power_powervalueinc_lv1` INTEGER,
  `kongfu_power_powervalueinc_lv2` INTEGER, `kongfu_power_powervalueinc_lv3` INTEGER,
  `kongfu_power_powervalueinc_lv4` INTEGER, `kongfu_power_powervalueinc_lv5` INTEGER,
  `kongfu_power_powervalueinc_lv6` INTEGER, `kongfu_power_powervalueinc_lv7` INTEGER,
  `kongfu_power_powervalueinc_lv8` INTEGER, `kongfu_power_powervalueinc_lv9` INTEGER,
  `kongfu_power_hpinc_lv0` INTEGER, `kongfu_power_hpinc_lv1` INTEGER, `kongfu_power_hpinc_lv2` INTEGER,
  `kongfu_power_hpinc_lv3` INTEGER, `kongfu_power_hpinc_lv4` INTEGER, `kongfu_power_hpinc_lv5` INTEGER,
  `kongfu_power_hpinc_lv6` INTEGER, `kongfu_power_hpinc_lv7` INTEGER, `kongfu_power_hpinc_lv8` INTEGER,
  `kongfu_power_hpinc_lv9` INTEGER, `kongfu_power_req_resistance` INTEGER,
  `kongfu_power_req_strength` INTEGER, `kongfu_power_req_agility` INTEGER, `kongfu_power_req_iq` INTEGER
);
DROP TABLE IF EXISTS `kongfu_deathkill`;
CREATE TABLE `kongfu_deathkill` (
  `kongfu_deathkill_id` INTEGER PRIMARY KEY AUTOINCREMENT, `kongfu_deathkill_name` VARCHAR,
  `kongfu_deathkill_describe` VARCHAR, `kongfu_deathkill_maxlevel` INTEGER,
  `kongfu_deathkill_powervaluedec` INTEGER, `kongfu_deathkill_attackinc_lv0` INTEGER,
  `kongfu_deathkill_attackinc_lv1` INTEGER, `kongfu_deathkill_attackinc_lv2` INTEGER,
  `kongfu_deathkill_attackinc_lv3` INTEGER, `kongfu_deathkill_attackinc_lv4` INTEGER,
  `kongfu_deathkill_attackinc_lv5` INTEGER, `kongfu_deathkill_attackinc_lv6` INTEGER,
  `kongfu_deathkill_attackinc_lv7` INTEGER, `kongfu_deathkill_attackinc_lv8` INTEGER,
  `kongfu_deathkill_attackinc_lv9` INTEGER, `kongfu_deathkill_defenseinc_lv0` INTEGER,
  `kongfu_deathkill_defenseinc_lv1` INTEGER, `kongfu_deathkill_defenseinc_lv2` INTEGER,
  `kongfu_deathkill_defenseinc_lv3` INTEGER, `kongfu_deathkill_defenseinc_lv4` INTEGER,
  `kongfu_deathkill_defenseinc_lv5` INTEGER, `kongfu_deathkill_defenseinc_lv6` INTEGER,
  `kongfu_deathkill_defenseinc_lv7` INTEGER, `kongfu_deathkill_defenseinc_lv8` INTEGER,
  `kongfu_deathkill_defenseinc_lv9` INTEGER, `kongfu_deathkill_slideinc_lv0` INTEGER,
  `kongfu_deathkill_slideinc_lv1` INTEGER, `kongfu_deathkill_slideinc_lv2` INTEGER,
  `kongfu_deathkill_slideinc_lv3` INTEGER, `kongfu_deathkill_slideinc_lv4` INTEGER,
  `kongfu_deathkill_slideinc_lv5` INTEGER, `kongfu_deathkill_slideinc_lv6` INTEGER,
  `kongfu_deathkill_slideinc_lv7` INTEGER, `kongfu_deathkill_slideinc_lv8` INTEGER,
  `kongfu_deathkill_slideinc_lv9` INTEGER, `kongfu_deathkill_criticalinc_lv0` INTEGER,
  `kongfu_deathkill_criticalinc_lv1` INTEGER, `kongfu_deathkill_criticalinc_lv2` INTEGER,
  `kongfu_deathkill_criticalinc_lv3` INTEGER, `kongfu_deathkill_criticalinc_lv4` INTEGER,
  `kongfu_deathkill_criticalinc_lv5` INTEGER, `kongfu_deathkill_criticalinc_lv6` INTEGER,
  `kongfu_deathkill_criticalinc_lv7` INTEGER, `kongfu_deathkill_criticalinc_lv8` INTEGER,
  `kongfu_deathkill_criticalinc_lv9` INTEGER, `kongfu_deathkill_hpinc_lv0` INTEGER,
  `kongfu_deathkill_hpinc_lv1` INTEGER, `kongfu_deathkill_hpinc_lv2` INTEGER,
  `kongfu_deathkill_hpinc_lv3` INTEGER, `kongfu_deathkill_hpinc_lv4` INTEGER,
  `kongfu_deathkill_hpinc_lv5` INTEGER, `kongfu_deathkill_hpinc_lv6` INTEGER,
  `kongfu_deathkill_hpinc_lv7` INTEGER, `kongfu_deathkill_hpinc_lv8` INTEGER,
  `kongfu_deathkill_hpinc_lv9` INTEGER, `kongfu_deathkill_powerinc_lv0` INTEGER,
  `kongfu_deathkill_powerinc_lv1` INTEGER, `kongfu_deathkill_powerinc_lv2` INTEGER,
  `kongfu_deathkill_powerinc_lv3` INTEGER, `kongfu_deathkill_powerinc_lv4` INTEGER,
  `kongfu_deathkill_powerinc_lv5` INTEGER, `kongfu_deathkill_powerinc_lv6` INTEGER,
  `kongfu_deathkill_powerinc_lv7` INTEGER, `kongfu_deathkill_powerinc_lv8` INTEGER,
  `kongfu_deathkill_powerinc_lv9` INTEGER, `kongfu_deathkill_req_resistance` INTEGER,
  `kongfu_deathkill_req_strength` INTEGER, `kongfu_deathkill_req_agility` INTEGER,
  `kongfu_deathkill_req_iq` INTEGER, `kongfu_deathkill_ready_text1` VARCHAR,
  `kongfu_deathkill_ready_text2` VARCHAR, `kongfu_deathkill_ready_text3` VARCHAR,
  `kongfu_deathkill_process_text1` VARCHAR, `kongfu_deathkill_process_text2` VARCHAR,
  `kongfu_deathkill_process_text3` VARCHAR, `kongfu_deathkill_result_text1` VARCHAR,
  `kongfu_deathkill_result_text2` VARCHAR, `kongfu_deathkill_result_text3` VARCHAR
);
DROP TABLE IF EXISTS `boss`;
CREATE TABLE `boss` (
  `boss_id` INTEGER PRIMARY KEY AUTOINCREMENT, `boss_name` VARCHAR, `boss_showtext` VARCHAR,
  `boss_wintext` VARCHAR, `boss_losetext` VARCHAR, `boss_escapetext` VARCHAR,
  `boss_escape_chance` DOUBLE PRECISION, `boss_instantkill_chance` DOUBLE PRECISION, `boss_maxhp` INTEGER,
  `boss_maxpower` INTEGER, `boss_basicattack` INTEGER, `boss_basicdefense` INTEGER,
  `boss_basicslide` INTEGER, `boss_basiccritical` INTEGER, `boss_kongfu1_type` VARCHAR,
  `boss_kongfu1_id` INTEGER, `boss_kongfu1_level` INTEGER, `boss_kongfu2_type` VARCHAR,
  `boss_kongfu2_id` INTEGER, `boss_kongfu2_level` INTEGER, `boss_kongfu3_type` VARCHAR,
  `boss_kongfu3_id` INTEGER, `boss_kongfu3_level` INTEGER, `boss_kongfu4_type` VARCHAR,
  `boss_kongfu4_id` INTEGER, `boss_kongfu4_level` INTEGER, `boss_kongfu5_type` VARCHAR,
  `boss_kongfu5_id` INTEGER, `boss_kongfu5_level` INTEGER, `boss_score` INTEGER,
  `boss_rewardtools_type` VARCHAR, `boss_rewardtools_id` INTEGER,
  `boss_rewardtools_chance` DOUBLE PRECISION, `boss_rewardkongfu_type` VARCHAR,
  `boss_rewardkongfu_id` INTEGER, `boss_rewardkongfu_chance` DOUBLE PRECISION,
  `boss_rewardtitile_id` INTEGER, `boss_scene_describe` VARCHAR, `boss_scene_unlock` SMALLINT
);
DROP TABLE IF EXISTS `tools_work`;
CREATE TABLE `tools_work` (
  `tools_work_id` INTEGER PRIMARY KEY AUTOINCREMENT, `tools_work_maxlevel` VARCHAR,
  `tools_work_namelv0` VARCHAR, `tools_work_namelv1` VARCHAR, `tools_work_namelv2` VARCHAR,
  `tools_work_namelv3` VARCHAR, `tools_work_namelv4` VARCHAR, `tools_work_describe0` VARCHAR,
  `tools_work_describe1` VARCHAR, `tools_work_describe2` VARCHAR, `tools_work_describe3` VARCHAR,
  `tools_work_describe4` VARCHAR, `tools_work_incfloat_lv0` DOUBLE PRECISION,
  `tools_work_incfloat_lv1` DOUBLE PRECISION, `tools_work_incfloat_lv2` DOUBLE PRECISION,
  `tools_work_incfloat_lv3` DOUBLE PRECISION, `tools_work_incfloat_lv4` DOUBLE PRECISION,
  `tools_work_decmoney_lv0` INTEGER, `tools_work_decmoney_lv1` INTEGER, `tools_work_decmoney_lv2` INTEGER,
  `tools_work_decmoney_lv3` INTEGER, `tools_work_decmoney_lv4` INTEGER
);
DROP TABLE IF EXISTS `tools_arts`;
CREATE TABLE `tools_arts` (
  `tools_arts_id` INTEGER PRIMARY KEY AUTOINCREMENT, `tools_arts_namelv0` VARCHAR,
  `tools_arts_namelv1` VARCHAR, `tools_arts_namelv2` VARCHAR, `tools_arts_namelv3` VARCHAR,
  `tools_arts_namelv4` VARCHAR, `tools_arts_maxlevel` VARCHAR, `tools_arts_describe0` VARCHAR,
  `tools_arts_describe1` VARCHAR, `tools_arts_describe2` VARCHAR, `tools_arts_describe3` VARCHAR,
  `tools_arts_describe4` VARCHAR, `tools_arts_mood_incfloat` DOUBLE PRECISION,
  `tools_arts_hp_incfloat_lv0` DOUBLE PRECISION, `tools_arts_hp_incfloat_lv1` DOUBLE PRECISION,
  `tools_arts_hp_incfloat_lv2` DOUBLE PRECISION, `tools_arts_hp_incfloat_lv3` DOUBLE PRECISION,
  `tools_arts_hp_incfloat_lv4` DOUBLE PRECISION, `tools_arts_exp_incfloat_lv0` DOUBLE PRECISION,
  `tools_arts_exp_incfloat_lv1` DOUBLE PRECISION, `tools_arts_exp_incfloat_lv2` DOUBLE PRECISION,
  `tools_arts_exp_incfloat_lv3` DOUBLE PRECISION, `tools_arts_exp_incfloat_lv4` DOUBLE PRECISION,
  `tools_arts_decmoney_lv0` INTEGER, `tools_arts_decmoney_lv1` INTEGER, `tools_arts_decmoney_lv2` INTEGER,
  `tools_arts_decmoney_lv3` INTEGER, `tools_arts_decmoney_lv4` INTEGER
);
DROP TABLE IF EXISTS `tools_fight`;
CREATE TABLE `tools_fight` (
  `tools_fight_id` INTEGER PRIMARY KEY AUTOINCREMENT, `tools_fight_namelv0` VARCHAR,
  `tools_fight_namelv1` VARCHAR, `tools_fight_namelv2` VARCHAR, `tools_fight_namelv3` VARCHAR,
  `tools_fight_namelv4` VARCHAR, `tools_fight_maxlevel` VARCHAR, `tools_fight_describe0` VARCHAR,
  `tools_fight_describe1` VARCHAR, `tools_fight_describe2` VARCHAR, `tools_fight_describe3` VARCHAR,
  `tools_fight_describe4` VARCHAR, `tools_fight_attackinc_lv0` INTEGER, `tools_fight_attackinc_lv1` INTEGER,
  `tools_fight_attackinc_lv2` INTEGER, `tools_fight_attackinc_lv3` INTEGER,
  `tools_fight_attackinc_lv4` INTEGER, `tools_fight_defenseinc_lv0` INTEGER,
  `tools_fight_defenseinc_lv1` INTEGER, `tools_fight_defenseinc_lv2` INTEGER,
  `tools_fight_defenseinc_lv3` INTEGER, `tools_fight_defenseinc_lv4` INTEGER,
  `tools_fight_slideinc_lv0` INTEGER, `tools_fight_slideinc_lv1` INTEGER,
  `tools_fight_slideinc_lv2` INTEGER, `tools_fight_slideinc_lv3` INTEGER,
  `tools_fight_slideinc_lv4` INTEGER, `tools_fight_criticalinc_lv0` INTEGER,
  `tools_fight_criticalinc_lv1` INTEGER, `tools_fight_criticalinc_lv2` INTEGER,
  `tools_fight_criticalinc_lv3` INTEGER, `tools_fight_criticalinc_lv4` INTEGER,
  `tools_fight_decmoney_lv0` INTEGER, `tools_fight_decmoney_lv1` INTEGER,
  `tools_fight_decmoney_lv2` INTEGER, `tools_fight_decmoney_lv3` INTEGER, `tools_fight_decmoney_lv4` INTEGER
);
DROP TABLE IF EXISTS `activities_work`;
CREATE TABLE `activities_work` (
  `activities_work_id` INTEGER PRIMARY KEY AUTOINCREMENT, `activities_work_name` VARCHAR,
  `activities_work_resistance_inc` INTEGER, `activities_work_strength_inc` INTEGER,
  `activities_work_agility_inc` INTEGER, `activities_work_iq_inc` INTEGER,
  `activities_work_money_inc` INTEGER, `activities_work_hp_dec` INTEGER,
  `activities_work_mood_change` INTEGER, `activities_work_damage_rate` DOUBLE PRECISION,
  `activities_work_tool_limit` INTEGER
);
DROP TABLE IF EXISTS `activities_arts`;
CREATE TABLE `activities_arts` (
  `activities_arts_id` INTEGER PRIMARY KEY AUTOINCREMENT, `activities_arts_name` VARCHAR,
  `activities_arts_maxlevel` INTEGER, `activities_arts_hp_inc` INTEGER, `activities_arts_mood_inc` INTEGER,
  `activities_arts_getexp` INTEGER, `activities_arts_money_dec_0` INTEGER,
  `activities_arts_money_dec_1` INTEGER, `activities_arts_money_dec_2` INTEGER,
  `activities_arts_money_dec_3` INTEGER, `activities_arts_money_dec_4` INTEGER,
  `activities_arts_money_dec_5` INTEGER, `activities_arts_money_dec_6` INTEGER,
  `activities_arts_money_dec_7` INTEGER, `activities_arts_money_dec_8` INTEGER,
  `activities_arts_money_dec_9` INTEGER, `activities_arts_tool_limit` INTEGER,
  `activities_arts_lv1_getkongfu_type` VARCHAR, `activities_arts_lv1_getkongfu_id` INTEGER,
  `activities_arts_lv4_getkongfu_type` VARCHAR, `activities_arts_lv4_getkongfu_id` INTEGER,
  `activities_arts_lv9_getkongfu_type` VARCHAR, `activities_arts_lv9_getkongfu_id` INTEGER,
  `activities_arts_lv9_gettitle_id` INTEGER
);
DROP TABLE IF EXISTS `activities_levelup`;
CREATE TABLE `activities_levelup` (
  `activities_levelup_id` INTEGER PRIMARY KEY AUTOINCREMENT, `activities_levelup_name` VARCHAR,
  `activities_levelup_category` VARCHAR, `activities_levelup_hp_dec` INTEGER,
  `activities_levelup_mood_change` INTEGER, `activities_levelup_damage_rate` DOUBLE PRECISION,
  `activities_levelup_getexp` INTEGER
);
DROP TABLE IF EXISTS `history_work`;
CREATE TABLE `history_work` (
  `history_work_id` INTEGER PRIMARY KEY AUTOINCREMENT, `history_work_cleancount` INTEGER,
  `history_work_hammercount` INTEGER, `history_work_delivercount` INTEGER,
  `history_work_shoppingcount` INTEGER, `history_work_gamblewincount` INTEGER,
  `history_work_gamblelosecount` INTEGER, `history_work_miningcount` INTEGER,
  `history_work_clean_getkongfubound` INTEGER, `history_work_clean_getkongfutype` VARCHAR,
  `history_work_clean_getkongfuid` INTEGER, `history_work_hammer_getkongfubound` INTEGER,
  `history_work_hammer_getkongfutype` VARCHAR, `history_work_hammer_getkongfuid` INTEGER,
  `history_work_deliver_getkongfubound` INTEGER, `history_work_deliver_getkongfutype` VARCHAR,
  `history_work_deliver_getkongfuid` INTEGER, `history_work_shopping_getkongfubound` INTEGER,
  `history_work_shopping_getkongfutype` VARCHAR, `history_work_shopping_getkongfuid` INTEGER,
  `history_work_gamblewin_getkongfubound` INTEGER, `history_work_gamblewin_getkongfutype` VARCHAR,
  `history_work_gamblewin_getkongfuid` INTEGER, `history_work_gamblelose_getkongfubound` INTEGER,
  `history_work_gamblelose_getkongfutype` VARCHAR, `history_work_gamblelose_getkongfuid` INTEGER,
  `history_work_mining_getkongfubound` INTEGER, `history_work_mining_getkongfutype` VARCHAR,
  `history_work_mining_getkongfuid` INTEGER, `history_work_clean_gettitlebound` INTEGER,
  `history_work_clean_gettitleid` INTEGER, `history_work_hammer_gettitlebound` INTEGER,
  `history_work_hammer_gettitleid` INTEGER, `history_work_deliver_gettitlebound` INTEGER,
  `history_work_deliver_gettitleid` INTEGER, `history_work_shopping_gettitlebound` INTEGER,
  `history_work_shopping_gettitleid` INTEGER, `history_work_gamblewin_gettitlebound` INTEGER,
  `history_work_gamblewin_gettitleid` INTEGER, `history_work_gamblelose_gettitlebound` INTEGER,
  `history_work_gamblelose_gettitleid` INTEGER, `history_work_mining_gettitlebound` INTEGER,
  `history_work_mining_gettitleid` INTEGER
);
DROP TABLE IF EXISTS `history_fight`;
CREATE TABLE `history_fight` (
  `history_fight_id` INTEGER PRIMARY KEY AUTOINCREMENT, `history_fight_totalcount` INTEGER,
  `history_fight_wincount` INTEGER, `history_fight_losecount` INTEGER, `history_fight_escapecount` INTEGER,
  `history_fight_hurtcount` INTEGER, `history_fight_roundcount` INTEGER,
  `history_fight_endlesscount` INTEGER, `history_fight_totalcount_getkongfubound` INTEGER,
  `history_fight_totalcount_getkongfutype` VARCHAR, `history_fight_totalcount_getkongfuid` INTEGER,
  `history_fight_wincount_getkongfubound` INTEGER, `history_fight_wincount_getkongfutype` VARCHAR,
  `history_fight_wincount_getkongfuid` INTEGER, `history_fight_losecount_getkongfubound` INTEGER,
  `history_fight_losecount_getkongfutype` VARCHAR, `history_fight_losecount_getkongfuid` INTEGER,
  `history_fight_escapecount_getkongfubound` INTEGER, `history_fight_escapecount_getkongfutype` VARCHAR,
  `history_fight_escapecount_getkongfuid` INTEGER, `history_fight_hurtcount_getkongfubound` INTEGER,
  `history_fight_hurtcount_getkongfutype` VARCHAR, `history_fight_hurtcount_getkongfuid` INTEGER,
  `history_fight_totalcount_gettitlebound` INTEGER, `history_fight_totalcount_gettitleid` INTEGER,
  `history_fight_wincount_gettitlebound` INTEGER, `history_fight_wincount_gettitleid` INTEGER,
  `history_fight_losecount_gettitlebound` INTEGER, `history_fight_losecount_gettitleid` INTEGER,
  `history_fight_escapecount_gettitlebound` INTEGER, `history_fight_escapecount_gettitleid` INTEGER,
  `history_fight_hurtcount_gettitlebound` INTEGER, `history_fight_hurtcount_gettitleid` INTEGER
);
DROP TABLE IF EXISTS `history_condition`;
CREATE TABLE `history_condition` (
  `history_condition_id` INTEGER PRIMARY KEY AUTOINCREMENT, `history_condition_hurtcount` INTEGER,
  `history_condition_highcount` INTEGER, `history_condition_happycount` INTEGER,
  `history_condition_normalcount` INTEGER, `history_condition_sadcount` INTEGER,
  `history_condition_angrycount` INTEGER, `history_condition_hurt_getkongfubound` INTEGER,
  `history_condition_hurt_getkongfutype` VARCHAR, `history_condition_hurt_getkongfuid` INTEGER,
  `history_condition_high_getkongfubound` INTEGER, `history_condition_high_getkongfutype` VARCHAR,
  `history_condition_high_getkongfuid` INTEGER, `history_condition_happy_getkongfubound` INTEGER,
  `history_condition_happy_getkongfutype` VARCHAR, `history_condition_happy_getkongfuid` INTEGER,
  `history_condition_normal_getkongfubound` INTEGER, `history_condition_normal_getkongfutype` VARCHAR,
  `history_condition_normal_getkongfuid` INTEGER, `history_condition_sad_getkongfubound` INTEGER,
  `history_condition_sad_getkongfutype` VARCHAR, `history_condition_sad_getkongfuid` INTEGER,
  `history_condition_angry_getkongfubound` INTEGER, `history_condition_angry_getkongfutype` VARCHAR,
  `history_condition_angry_getkongfuid` INTEGER, `history_condition_hurt_gettitlebound` INTEGER,
  `history_condition_hurt_gettitleid` INTEGER, `history_condition_high_gettitlebound` INTEGER,
  `history_condition_high_gettitleid` INTEGER, `history_condition_happy_gettitlebound` INTEGER,
  `history_condition_happy_gettitleid` INTEGER, `history_condition_normal_gettitlebound` INTEGER,
  `history_condition_normal_gettitleid` INTEGER, `history_condition_sad_gettitlebound` INTEGER,
  `history_condition_sad_gettitleid` INTEGER, `history_condition_angry_gettitlebound` INTEGER,
  `history_condition_angry_gettitleid` INTEGER
);
DROP TABLE IF EXISTS `history_arts`;
CREATE TABLE `history_arts` (
  `history_arts_id` INTEGER PRIMARY KEY AUTOINCREMENT, `history_arts_musiccount` INTEGER,
  `history_arts_chesscount` INTEGER, `history_arts_writecount` INTEGER, `history_arts_paintcount` INTEGER
);
DROP TABLE IF EXISTS `history_levelup`;
CREATE TABLE `history_levelup` (
  `history_levelup_id` INTEGER PRIMARY KEY AUTOINCREMENT, `history_levelup_fistcount` INTEGER,
  `history_levelup_swordcount` INTEGER, `history_levelup_hidweaponcount` INTEGER,
  `history_levelup_powercount` INTEGER, `history_levelup_deathkillcount` INTEGER
);

INSERT INTO `pet_attribute` (
  pet_attribute_id, pet_attribute_name, pet_attribute_nowtitle_id, pet_attribute_resistance,
  pet_attribute_strength, pet_attribute_agility, pet_attribute_iq, pet_attribute_energy, pet_attribute_mood,
  pet_attribute_basicenergy, pet_attribute_basichp, pet_attribute_basicpowervalue, pet_attribute_money,
  pet_attribute_maxmoney, pet_attribute_health, pet_attribute_hurt_time, pet_attribute_resistance_exp,
  pet_attribute_strength_exp, pet_attribute_agility_exp, pet_attribute_iq_exp, pet_attribute_music_level,
  pet_attribute_chess_level, pet_attribute_write_level, pet_attribute_paint_level, pet_attribute_music_exp,
  pet_attribute_chess_exp, pet_attribute_write_exp, pet_attribute_paint_exp, pet_attribute_choose_powerid,
  pet_attribute_choose_deathkillid, pet_attribute_lastupdatetime
) VALUES
(1, '小鸭', 1, 5, 5, 5, 5, 100, 70, 100, 100, 50, 1000, 999999, 1, 0, 214, 214, 214, 214, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

INSERT INTO `pet_title` (
  pet_title_id, pet_title_name, pet_title_describe, pet_title_isown
) VALUES
(1, '称号一', '初入江湖的起始称号，一开始就拥有。', 1),
(2, '称号二', '受伤1次获得。', 0),
(3, '称号三', '心情第1次达到狂喜时获得。', 0),
(4, '称号四', '心情第1次跌到愤怒时获得。', 0),
(5, '称号五', '打扫3次获得。', 0),
(6, '称号六', '打铁3次获得。', 0),
(7, '称号七', '跑腿3次获得。', 0),
(8, '称号八', '购物3次获得。', 0),
(9, '称号九', '赌赢3次获得。', 0),
(10, '称号十', '赌输3次获得。', 0),
(11, '称号十一', '挖矿3次获得。', 0),
(12, '称号十二', '战斗3场获得。', 0),
(13, '称号十三', '胜利3场获得。', 0),
(14, '称号十四', '战败3场获得。', 0),
(15, '称号十五', '逃跑3次获得。', 0),
(16, '称号十六', '战斗中被击伤3次获得。', 0),
(17, '称号十七', '琴艺练到9级获得。', 0),
(18, '称号十八', '棋艺练到9级获得。', 0),
(19, '称号十九', '书法练到9级获得。', 0),
(20, '称号二十', '画艺练到9级获得。', 0);

INSERT INTO `pet_tool` (
  pet_tool_id, pet_tool_tablename, pet_tool_tableid, pet_tool_level, pet_tool_isown
) VALUES
(1, 'tools_work', 1, 0, 1),
(2, 'tools_work', 2, 0, 1),
(3, 'tools_work', 3, 0, 1),
(4, 'tools_work', 4, 0, 1),
(5, 'tools_work', 5, 0, 1),
(6, 'tools_arts', 1, 0, 1),
(7, 'tools_arts', 2, 0, 0),
(8, 'tools_arts', 3, 0, 0),
(9, 'tools_arts', 4, 0, 0),
(10, 'tools_fight', 1, 0, 0),
(11, 'tools_fight', 2, 0, 0),
(12, 'tools_fight', 3, 0, 0),
(13, 'tools_fight', 4, 0, 0),
(14, 'tools_fight', 5, 0, 0);

INSERT INTO `kongfu_fist` (
  kongfu_fist_id, kongfu_fist_name, kongfu_fist_maxlevel, kongfu_fist_powervaluedec, kongfu_fist_describe,
  kongfu_fist_req_resistance, kongfu_fist_req_strength, kongfu_fist_req_agility, kongfu_fist_req_iq,
  kongfu_fist_attackinc_lv0, kongfu_fist_attackinc_lv1, kongfu_fist_attackinc_lv2,
  kongfu_fist_attackinc_lv3, kongfu_fist_attackinc_lv4, kongfu_fist_attackinc_lv5,
  kongfu_fist_attackinc_lv6, kongfu_fist_attackinc_lv7, kongfu_fist_attackinc_lv8,
  kongfu_fist_attackinc_lv9, kongfu_fist_defenseinc_lv0, kongfu_fist_defenseinc_lv1,
  kongfu_fist_defenseinc_lv2, kongfu_fist_defenseinc_lv3, kongfu_fist_defenseinc_lv4,
  kongfu_fist_defenseinc_lv5, kongfu_fist_defenseinc_lv6, kongfu_fist_defenseinc_lv7,
  kongfu_fist_defenseinc_lv8, kongfu_fist_defenseinc_lv9, kongfu_fist_slideinc_lv0,
  kongfu_fist_slideinc_lv1, kongfu_fist_slideinc_lv2, kongfu_fist_slideinc_lv3, kongfu_fist_slideinc_lv4,
  kongfu_fist_slideinc_lv5, kongfu_fist_slideinc_lv6, kongfu_fist_slideinc_lv7, kongfu_fist_slideinc_lv8,
  kongfu_fist_slideinc_lv9, kongfu_fist_criticalinc_lv0, kongfu_fist_criticalinc_lv1,
  kongfu_fist_criticalinc_lv2, kongfu_fist_criticalinc_lv3, kongfu_fist_criticalinc_lv4,
  kongfu_fist_criticalinc_lv5, kongfu_fist_criticalinc_lv6, kongfu_fist_criticalinc_lv7,
  kongfu_fist_criticalinc_lv8, kongfu_fist_criticalinc_lv9, kongfu_fist_ready_text1,
  kongfu_fist_ready_text2, kongfu_fist_ready_text3, kongfu_fist_process_text1, kongfu_fist_process_text2,
  kongfu_fist_process_text3, kongfu_fist_result_text1, kongfu_fist_result_text2, kongfu_fist_result_text3
) VALUES
(1, '拳法一', 9, 8, '拳法一，商店出售的拳法。', 0, 5, 0, 0, 35, 40, 45, 50, 55, 60, 65, 70, 75, 80, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招拳法一！', '拳法一出手了！', '把拳法一打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(2, '拳法二', 5, 6, '拳法二，琴艺练到1级学会。', 0, 6, 0, 0, 25, 29, 33, 37, 41, 45, 49, 53, 57, 61, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招拳法二！', '拳法二出手了！', '把拳法二打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(3, '拳法三', 7, 8, '拳法三，琴艺练到4级学会。', 0, 10, 0, 0, 40, 45, 50, 55, 60, 65, 70, 75, 80, 85, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招拳法三！', '拳法三出手了！', '把拳法三打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(4, '拳法四', 9, 12, '拳法四，琴艺练到9级学会。', 0, 20, 5, 5, 60, 66, 72, 78, 84, 90, 96, 102, 108, 114, 15, 18, 21, 24, 27, 30, 33, 36, 39, 42, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招拳法四！', '拳法四出手了！', '把拳法四打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(5, '拳法五', 9, 5, '拳法五，入门时师父传授的拳法。', 0, 0, 0, 0, 20, 24, 28, 32, 36, 40, 44, 48, 52, 56, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招拳法五！', '拳法五出手了！', '把拳法五打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(6, '拳法六', 7, 6, '拳法六，打铁5次学会。', 0, 7, 0, 0, 30, 34, 38, 42, 46, 50, 54, 58, 62, 66, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招拳法六！', '拳法六出手了！', '把拳法六打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(7, '拳法七', 7, 8, '拳法七，击败师父一学会。', 0, 8, 0, 0, 35, 40, 45, 50, 55, 60, 65, 70, 75, 80, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招拳法七！', '拳法七出手了！', '把拳法七打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。');

INSERT INTO `kongfu_sword` (
  kongfu_sword_id, kongfu_sword_name, kongfu_sword_describe, kongfu_sword_maxlevel,
  kongfu_sword_powervaluedec, kongfu_sword_attackinc_lv0, kongfu_sword_attackinc_lv1,
  kongfu_sword_attackinc_lv2, kongfu_sword_attackinc_lv3, kongfu_sword_attackinc_lv4,
  kongfu_sword_attackinc_lv5, kongfu_sword_attackinc_lv6, kongfu_sword_attackinc_lv7,
  kongfu_sword_attackinc_lv8, kongfu_sword_attackinc_lv9, kongfu_sword_defenseinc_lv0,
  kongfu_sword_defenseinc_lv1, kongfu_sword_defenseinc_lv2, kongfu_sword_defenseinc_lv3,
  kongfu_sword_defenseinc_lv4, kongfu_sword_defenseinc_lv5, kongfu_sword_defenseinc_lv6,
  kongfu_sword_defenseinc_lv7, kongfu_sword_defenseinc_lv8, kongfu_sword_defenseinc_lv9,
  kongfu_sword_slideinc_lv0, kongfu_sword_slideinc_lv1, kongfu_sword_slideinc_lv2,
  kongfu_sword_slideinc_lv3, kongfu_sword_slideinc_lv4, kongfu_sword_slideinc_lv5,
  kongfu_sword_slideinc_lv6, kongfu_sword_slideinc_lv7, kongfu_sword_slideinc_lv8,
  kongfu_sword_slideinc_lv9, kongfu_sword_criticalinc_lv0, kongfu_sword_criticalinc_lv1,
  kongfu_sword_criticalinc_lv2, kongfu_sword_criticalinc_lv3, kongfu_sword_criticalinc_lv4,
  kongfu_sword_criticalinc_lv5, kongfu_sword_criticalinc_lv6, kongfu_sword_criticalinc_lv7,
  kongfu_sword_criticalinc_lv8, kongfu_sword_criticalinc_lv9, kongfu_sword_req_resistance,
  kongfu_sword_req_strength, kongfu_sword_req_agility, kongfu_sword_req_iq, kongfu_sword_ready_text1,
  kongfu_sword_ready_text2, kongfu_sword_ready_text3, kongfu_sword_process_text1,
  kongfu_sword_process_text2, kongfu_sword_process_text3, kongfu_sword_result_text1,
  kongfu_sword_result_text2, kongfu_sword_result_text3
) VALUES
(1, '剑法一', '剑法一，商店出售的剑法。', 9, 10, 40, 46, 52, 58, 64, 70, 76, 82, 88, 94, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 0, 5, 5, 0, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招剑法一！', '剑法一出手了！', '把剑法一打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(2, '剑法二', '剑法二，书法练到1级学会。', 5, 8, 30, 35, 40, 45, 50, 55, 60, 65, 70, 75, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 0, 6, 6, 0, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招剑法二！', '剑法二出手了！', '把剑法二打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(3, '剑法三', '剑法三，书法练到4级学会。', 7, 10, 45, 51, 57, 63, 69, 75, 81, 87, 93, 99, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 0, 10, 10, 0, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招剑法三！', '剑法三出手了！', '把剑法三打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(4, '剑法四', '剑法四，书法练到9级学会。', 9, 15, 70, 77, 84, 91, 98, 105, 112, 119, 126, 133, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 0, 20, 20, 0, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招剑法四！', '剑法四出手了！', '把剑法四打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(5, '剑法五', '剑法五，跑腿5次学会。', 7, 8, 35, 40, 45, 50, 55, 60, 65, 70, 75, 80, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 0, 6, 7, 0, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招剑法五！', '剑法五出手了！', '把剑法五打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(6, '剑法六', '剑法六，战斗胜利5场学会。', 7, 10, 40, 46, 52, 58, 64, 70, 76, 82, 88, 94, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 0, 8, 8, 0, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招剑法六！', '剑法六出手了！', '把剑法六打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(7, '剑法七', '剑法七，击败师父二学会。', 7, 10, 45, 51, 57, 63, 69, 75, 81, 87, 93, 99, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 0, 8, 8, 0, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招剑法七！', '剑法七出手了！', '把剑法七打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。');

INSERT INTO `kongfu_hidweapon` (
  kongfu_hidweapon_id, kongfu_hidweapon_name, kongfu_hidweapon_describe, kongfu_hidweapon_maxlevel,
  kongfu_hidweapon_powervaluedec, kongfu_hidweapon_attackinc_lv0, kongfu_hidweapon_attackinc_lv1,
  kongfu_hidweapon_attackinc_lv2, kongfu_hidweapon_attackinc_lv3, kongfu_hidweapon_attackinc_lv4,
  kongfu_hidweapon_attackinc_lv5, kongfu_hidweapon_attackinc_lv6, kongfu_hidweapon_attackinc_lv7,
  kongfu_hidweapon_attackinc_lv8, kongfu_hidweapon_attackinc_lv9, kongfu_hidweapon_defenseinc_lv0,
  kongfu_hidweapon_defenseinc_lv1, kongfu_hidweapon_defenseinc_lv2, kongfu_hidweapon_defenseinc_lv3,
  kongfu_hidweapon_defenseinc_lv4, kongfu_hidweapon_defenseinc_lv5, kongfu_hidweapon_defenseinc_lv6,
  kongfu_hidweapon_defenseinc_lv7, kongfu_hidweapon_defenseinc_lv8, kongfu_hidweapon_defenseinc_lv9,
  kongfu_hidweapon_slideinc_lv0, kongfu_hidweapon_slideinc_lv1, kongfu_hidweapon_slideinc_lv2,
  kongfu_hidweapon_slideinc_lv3, kongfu_hidweapon_slideinc_lv4, kongfu_hidweapon_slideinc_lv5,
  kongfu_hidweapon_slideinc_lv6, kongfu_hidweapon_slideinc_lv7, kongfu_hidweapon_slideinc_lv8,
  kongfu_hidweapon_slideinc_lv9, kongfu_hidweapon_criticalinc_lv0, kongfu_hidweapon_criticalinc_lv1,
  kongfu_hidweapon_criticalinc_lv2, kongfu_hidweapon_criticalinc_lv3, kongfu_hidweapon_criticalinc_lv4,
  kongfu_hidweapon_criticalinc_lv5, kongfu_hidweapon_criticalinc_lv6, kongfu_hidweapon_criticalinc_lv7,
  kongfu_hidweapon_criticalinc_lv8, kongfu_hidweapon_criticalinc_lv9, kongfu_hidweapon_req_resistance,
  kongfu_hidweapon_req_strength, kongfu_hidweapon_req_agility, kongfu_hidweapon_req_iq,
  kongfu_hidweapon_ready_text1, kongfu_hidweapon_ready_text2, kongfu_hidweapon_ready_text3,
  kongfu_hidweapon_process_text1, kongfu_hidweapon_process_text2, kongfu_hidweapon_process_text3,
  kongfu_hidweapon_result_text1, kongfu_hidweapon_result_text2, kongfu_hidweapon_result_text3
) VALUES
(1, '暗器一', '暗器一，商店出售的暗器。', 9, 3, 25, 29, 33, 37, 41, 45, 49, 53, 57, 61, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 0, 0, 5, 0, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招暗器一！', '暗器一出手了！', '把暗器一打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(2, '暗器二', '暗器二，棋艺练到1级学会。', 5, 2, 20, 23, 26, 29, 32, 35, 38, 41, 44, 47, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 0, 0, 6, 0, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招暗器二！', '暗器二出手了！', '把暗器二打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(3, '暗器三', '暗器三，棋艺练到4级学会。', 7, 4, 30, 34, 38, 42, 46, 50, 54, 58, 62, 66, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 0, 0, 10, 0, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招暗器三！', '暗器三出手了！', '把暗器三打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(4, '暗器四', '暗器四，棋艺练到9级学会。', 9, 6, 50, 55, 60, 65, 70, 75, 80, 85, 90, 95, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 0, 0, 20, 0, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招暗器四！', '暗器四出手了！', '把暗器四打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(5, '暗器五', '暗器五，赌赢5次学会。', 7, 3, 25, 29, 33, 37, 41, 45, 49, 53, 57, 61, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 0, 0, 6, 0, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招暗器五！', '暗器五出手了！', '把暗器五打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(6, '暗器六', '暗器六，逃跑5次学会。', 7, 3, 25, 29, 33, 37, 41, 45, 49, 53, 57, 61, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 0, 0, 7, 0, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招暗器六！', '暗器六出手了！', '把暗器六打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(7, '暗器七', '暗器七，购物5次学会。', 7, 3, 25, 29, 33, 37, 41, 45, 49, 53, 57, 61, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 0, 0, 5, 5, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招暗器七！', '暗器七出手了！', '把暗器七打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。');

INSERT INTO `kongfu_power` (
  kongfu_power_id, kongfu_power_name, kongfu_power_describe, kongfu_power_maxlevel,
  kongfu_power_powervalueinc_lv0, kongfu_power_powervalueinc_lv1, kongfu_power_powervalueinc_lv2,
  kongfu_power_powervalueinc_lv3, kongfu_power_powervalueinc_lv4, kongfu_power_powervalueinc_lv5,
  kongfu_power_powervalueinc_lv6, kongfu_power_powervalueinc_lv7, kongfu_power_powervalueinc_lv8,
  kongfu_power_powervalueinc_lv9, kongfu_power_hpinc_lv0, kongfu_power_hpinc_lv1, kongfu_power_hpinc_lv2,
  kongfu_power_hpinc_lv3, kongfu_power_hpinc_lv4, kongfu_power_hpinc_lv5, kongfu_power_hpinc_lv6,
  kongfu_power_hpinc_lv7, kongfu_power_hpinc_lv8, kongfu_power_hpinc_lv9, kongfu_power_req_resistance,
  kongfu_power_req_strength, kongfu_power_req_agility, kongfu_power_req_iq
) VALUES
(1, '内功一', '内功一，商店出售的内功。选定后提升战斗中的内力和生命。', 9, 40, 48, 56, 64, 72, 80, 88, 96, 104, 112, 40, 48, 56, 64, 72, 80, 88, 96, 104, 112, 5, 0, 0, 5),
(2, '内功二', '内功二，画艺练到1级学会。选定后提升战斗中的内力和生命。', 5, 30, 36, 42, 48, 54, 60, 66, 72, 78, 84, 30, 36, 42, 48, 54, 60, 66, 72, 78, 84, 6, 0, 0, 6),
(3, '内功三', '内功三，画艺练到4级学会。选定后提升战斗中的内力和生命。', 7, 50, 58, 66, 74, 82, 90, 98, 106, 114, 122, 50, 58, 66, 74, 82, 90, 98, 106, 114, 122, 10, 0, 0, 10),
(4, '内功四', '内功四，画艺练到9级学会。选定后提升战斗中的内力和生命。', 9, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 20, 0, 0, 20),
(5, '内功五', '内功五，入门时师父传授的内功。选定后提升战斗中的内力和生命。', 9, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 0, 0, 0, 0),
(6, '内功六', '内功六，打扫5次学会。选定后提升战斗中的内力和生命。', 7, 30, 36, 42, 48, 54, 60, 66, 72, 78, 84, 30, 36, 42, 48, 54, 60, 66, 72, 78, 84, 7, 0, 0, 0),
(7, '内功七', '内功七，击败师父三学会。选定后提升战斗中的内力和生命。', 7, 50, 58, 66, 74, 82, 90, 98, 106, 114, 122, 50, 58, 66, 74, 82, 90, 98, 106, 114, 122, 8, 0, 0, 8);

INSERT INTO `kongfu_deathkill` (
  kongfu_deathkill_id, kongfu_deathkill_name, kongfu_deathkill_describe, kongfu_deathkill_maxlevel,
  kongfu_deathkill_powervaluedec, kongfu_deathkill_attackinc_lv0, kongfu_deathkill_attackinc_lv1,
  kongfu_deathkill_attackinc_lv2, kongfu_deathkill_attackinc_lv3, kongfu_deathkill_attackinc_lv4,
  kongfu_deathkill_attackinc_lv5, kongfu_deathkill_attackinc_lv6, kongfu_deathkill_attackinc_lv7,
  kongfu_deathkill_attackinc_lv8, kongfu_deathkill_attackinc_lv9, kongfu_deathkill_defenseinc_lv0,
  kongfu_deathkill_defenseinc_lv1, kongfu_deathkill_defenseinc_lv2, kongfu_deathkill_defenseinc_lv3,
  kongfu_deathkill_defenseinc_lv4, kongfu_deathkill_defenseinc_lv5, kongfu_deathkill_defenseinc_lv6,
  kongfu_deathkill_defenseinc_lv7, kongfu_deathkill_defenseinc_lv8, kongfu_deathkill_defenseinc_lv9,
  kongfu_deathkill_slideinc_lv0, kongfu_deathkill_slideinc_lv1, kongfu_deathkill_slideinc_lv2,
  kongfu_deathkill_slideinc_lv3, kongfu_deathkill_slideinc_lv4, kongfu_deathkill_slideinc_lv5,
  kongfu_deathkill_slideinc_lv6, kongfu_deathkill_slideinc_lv7, kongfu_deathkill_slideinc_lv8,
  kongfu_deathkill_slideinc_lv9, kongfu_deathkill_criticalinc_lv0, kongfu_deathkill_criticalinc_lv1,
  kongfu_deathkill_criticalinc_lv2, kongfu_deathkill_criticalinc_lv3, kongfu_deathkill_criticalinc_lv4,
  kongfu_deathkill_criticalinc_lv5, kongfu_deathkill_criticalinc_lv6, kongfu_deathkill_criticalinc_lv7,
  kongfu_deathkill_criticalinc_lv8, kongfu_deathkill_criticalinc_lv9, kongfu_deathkill_hpinc_lv0,
  kongfu_deathkill_hpinc_lv1, kongfu_deathkill_hpinc_lv2, kongfu_deathkill_hpinc_lv3,
  kongfu_deathkill_hpinc_lv4, kongfu_deathkill_hpinc_lv5, kongfu_deathkill_hpinc_lv6,
  kongfu_deathkill_hpinc_lv7, kongfu_deathkill_hpinc_lv8, kongfu_deathkill_hpinc_lv9,
  kongfu_deathkill_powerinc_lv0, kongfu_deathkill_powerinc_lv1, kongfu_deathkill_powerinc_lv2,
  kongfu_deathkill_powerinc_lv3, kongfu_deathkill_powerinc_lv4, kongfu_deathkill_powerinc_lv5,
  kongfu_deathkill_powerinc_lv6, kongfu_deathkill_powerinc_lv7, kongfu_deathkill_powerinc_lv8,
  kongfu_deathkill_powerinc_lv9, kongfu_deathkill_req_resistance, kongfu_deathkill_req_strength,
  kongfu_deathkill_req_agility, kongfu_deathkill_req_iq, kongfu_deathkill_ready_text1,
  kongfu_deathkill_ready_text2, kongfu_deathkill_ready_text3, kongfu_deathkill_process_text1,
  kongfu_deathkill_process_text2, kongfu_deathkill_process_text3, kongfu_deathkill_result_text1,
  kongfu_deathkill_result_text2, kongfu_deathkill_result_text3
) VALUES
(1, '杀招一', '杀招一，商店出售的杀招。选定后怒气满时可以使用。', 9, 10, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 5, 5, 5, 5, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招杀招一！', '杀招一出手了！', '把杀招一打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(2, '杀招二', '杀招二，受伤3次悟出的神功。选定后怒气满时可以使用。', 9, 10, 90, 100, 110, 120, 130, 140, 150, 160, 170, 180, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 30, 35, 40, 45, 50, 55, 60, 65, 70, 75, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 5, 5, 5, 5, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招杀招二！', '杀招二出手了！', '把杀招二打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(3, '杀招三', '杀招三，赌输5次学会。选定后怒气满时可以使用。', 7, 10, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 6, 6, 6, 6, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招杀招三！', '杀招三出手了！', '把杀招三打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(4, '杀招四', '杀招四，战败5场学会。选定后怒气满时可以使用。', 7, 10, 85, 95, 105, 115, 125, 135, 145, 155, 165, 175, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 6, 6, 6, 6, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招杀招四！', '杀招四出手了！', '把杀招四打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(5, '杀招五', '杀招五，心情第1次跌到愤怒时学会。选定后怒气满时可以使用。', 7, 10, 85, 95, 105, 115, 125, 135, 145, 155, 165, 175, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 6, 6, 6, 6, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招杀招五！', '杀招五出手了！', '把杀招五打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。'),
(6, '杀招六', '杀招六，挖矿5次学会。选定后怒气满时可以使用。', 7, 10, 90, 100, 110, 120, 130, 140, 150, 160, 170, 180, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 7, 7, 7, 7, '摆开架势，', '深吸一口气，', '看准时机，', '使出一招杀招六！', '杀招六出手了！', '把杀招六打了过去！', '正中要害，打出暴击！', '击中了对手。', '被对手闪开了。');

INSERT INTO `boss` (
  boss_id, boss_name, boss_showtext, boss_wintext, boss_losetext, boss_escapetext, boss_escape_chance,
  boss_instantkill_chance, boss_maxhp, boss_maxpower, boss_basicattack, boss_basicdefense, boss_basicslide,
  boss_basiccritical, boss_kongfu1_type, boss_kongfu1_id, boss_kongfu1_level, boss_kongfu2_type,
  boss_kongfu2_id, boss_kongfu2_level, boss_kongfu3_type, boss_kongfu3_id, boss_kongfu3_level,
  boss_kongfu4_type, boss_kongfu4_id, boss_kongfu4_level, boss_kongfu5_type, boss_kongfu5_id,
  boss_kongfu5_level, boss_score, boss_rewardtools_type, boss_rewardtools_id, boss_rewardtools_chance,
  boss_rewardkongfu_type, boss_rewardkongfu_id, boss_rewardkongfu_chance, boss_rewardtitile_id,
  boss_scene_describe, boss_scene_unlock
) VALUES
(1, '师父一', '师父一：来，让为师看看你的功夫。', '师父一：还得多练练。', '师父一：不错，这一招就传给你。', '师父一：跑什么，为师又不会打伤你。', 0.5, 0.0, 120, 30, 15, 8, 5, 5, 'kongfu_fist', 5, 0, 'kongfu_fist', 5, 0, 'kongfu_fist', 5, 1, 'kongfu_hidweapon', 1, 0, 'kongfu_fist', 5, 0, 100, NULL, -1, 0.0, 'kongfu_fist', 7, 1.0, 0, '与师父一过招（初）。', 1),
(2, '师父二', '师父二：来，让为师看看你的功夫。', '师父二：还得多练练。', '师父二：不错，这一招就传给你。', '师父二：跑什么，为师又不会打伤你。', 0.5, 0.0, 300, 60, 30, 20, 8, 8, 'kongfu_fist', 5, 3, 'kongfu_fist', 1, 2, 'kongfu_sword', 1, 2, 'kongfu_hidweapon', 1, 2, 'kongfu_fist', 5, 3, 200, NULL, -1, 0.0, 'kongfu_sword', 7, 1.0, 0, '与师父二过招（中）。', 1),
(3, '师父三', '师父三：来，让为师看看你的功夫。', '师父三：还得多练练。', '师父三：不错，这一招就传给你。', '师父三：跑什么，为师又不会打伤你。', 0.5, 0.0, 600, 120, 50, 35, 12, 12, 'kongfu_fist', 1, 5, 'kongfu_sword', 1, 5, 'kongfu_hidweapon', 1, 5, 'kongfu_deathkill', 1, 3, 'kongfu_fist', 5, 6, 400, NULL, -1, 0.0, 'kongfu_power', 7, 1.0, 0, '与师父三过招（强）。', 1),
(4, '头目四', '头目四挡住了去路！', '头目四：就这点本事？', '头目四败下阵来。', '头目四：别跑！', 0.5, 0.0, 80, 20, 15, 5, 5, 5, 'kongfu_fist', 5, 0, 'kongfu_fist', 5, 0, 'kongfu_fist', 5, 0, 'kongfu_fist', 5, 0, 'kongfu_fist', 5, 0, 50, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第一关：头目四守在这里。', 1),
(5, '头目五', '头目五挡住了去路！', '头目五：就这点本事？', '头目五败下阵来。', '头目五：别跑！', 0.5, 0.0, 120, 28, 19, 8, 5, 5, 'kongfu_fist', 5, 0, 'kongfu_fist', 5, 0, 'kongfu_fist', 5, 0, 'kongfu_fist', 5, 0, 'kongfu_fist', 5, 0, 80, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第二关：头目五守在这里。', 0),
(6, '头目六', '头目六挡住了去路！', '头目六：就这点本事？', '头目六败下阵来。', '头目六：别跑！', 0.5, 0.0, 160, 36, 23, 11, 6, 6, 'kongfu_fist', 5, 0, 'kongfu_fist', 2, 0, 'kongfu_hidweapon', 2, 0, 'kongfu_hidweapon', 2, 0, 'kongfu_sword', 2, 0, 110, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第三关：头目六守在这里。', 0),
(7, '头目七', '头目七挡住了去路！', '头目七：就这点本事？', '头目七败下阵来。', '头目七：别跑！', 0.5, 0.0, 200, 44, 27, 14, 6, 6, 'kongfu_fist', 5, 0, 'kongfu_fist', 2, 0, 'kongfu_hidweapon', 2, 0, 'kongfu_hidweapon', 2, 0, 'kongfu_sword', 2, 0, 140, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第四关：头目七守在这里。', 0),
(8, '头目八', '头目八挡住了去路！', '头目八：就这点本事？', '头目八败下阵来。', '头目八：别跑！', 0.5, 0.0, 240, 52, 31, 17, 7, 7, 'kongfu_fist', 2, 1, 'kongfu_fist', 6, 1, 'kongfu_sword', 2, 1, 'kongfu_hidweapon', 5, 1, 'kongfu_fist', 5, 1, 170, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第五关：头目八守在这里。', 0),
(9, '头目九', '头目九挡住了去路！', '头目九：就这点本事？', '头目九败下阵来。', '头目九：别跑！', 0.5, 0.0, 280, 60, 35, 20, 7, 7, 'kongfu_fist', 2, 1, 'kongfu_fist', 6, 1, 'kongfu_sword', 2, 1, 'kongfu_hidweapon', 5, 1, 'kongfu_fist', 5, 1, 200, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第六关：头目九守在这里。', 0),
(10, '头目十', '头目十挡住了去路！', '头目十：就这点本事？', '头目十败下阵来。', '头目十：别跑！', 0.5, 0.0, 320, 68, 39, 23, 8, 8, 'kongfu_fist', 1, 2, 'kongfu_fist', 6, 2, 'kongfu_sword', 1, 2, 'kongfu_hidweapon', 1, 2, 'kongfu_deathkill', 1, 0, 230, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第七关：头目十守在这里。', 0),
(11, '头目十一', '头目十一挡住了去路！', '头目十一：就这点本事？', '头目十一败下阵来。', '头目十一：别跑！', 0.5, 0.0, 360, 76, 43, 26, 8, 8, 'kongfu_fist', 1, 2, 'kongfu_fist', 6, 2, 'kongfu_sword', 1, 2, 'kongfu_hidweapon', 1, 2, 'kongfu_deathkill', 1, 0, 260, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第八关：头目十一守在这里。', 0),
(12, '头目十二', '头目十二挡住了去路！', '头目十二：就这点本事？', '头目十二败下阵来。', '头目十二：别跑！', 0.5, 0.0, 400, 84, 47, 29, 9, 9, 'kongfu_fist', 3, 2, 'kongfu_fist', 7, 3, 'kongfu_sword', 5, 3, 'kongfu_hidweapon', 6, 3, 'kongfu_deathkill', 3, 1, 290, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第九关：头目十二守在这里。', 0),
(13, '头目十三', '头目十三挡住了去路！', '头目十三：就这点本事？', '头目十三败下阵来。', '头目十三：别跑！', 0.5, 0.0, 440, 92, 51, 32, 9, 9, 'kongfu_fist', 3, 2, 'kongfu_fist', 7, 3, 'kongfu_sword', 5, 3, 'kongfu_hidweapon', 6, 3, 'kongfu_deathkill', 3, 1, 320, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第十关：头目十三守在这里。', 0),
(14, '头目十四', '头目十四挡住了去路！', '头目十四：就这点本事？', '头目十四败下阵来。', '头目十四：别跑！', 0.5, 0.0, 480, 100, 55, 35, 10, 10, 'kongfu_fist', 3, 4, 'kongfu_sword', 3, 4, 'kongfu_sword', 6, 4, 'kongfu_hidweapon', 3, 4, 'kongfu_deathkill', 4, 2, 350, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第十一关：头目十四守在这里。', 0),
(15, '头目十五', '头目十五挡住了去路！', '头目十五：就这点本事？', '头目十五败下阵来。', '头目十五：别跑！', 0.5, 0.0, 520, 108, 59, 38, 10, 10, 'kongfu_fist', 3, 4, 'kongfu_sword', 3, 4, 'kongfu_sword', 6, 4, 'kongfu_hidweapon', 3, 4, 'kongfu_deathkill', 4, 2, 380, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第十二关：头目十五守在这里。', 0),
(16, '头目十六', '头目十六挡住了去路！', '头目十六：就这点本事？', '头目十六败下阵来。', '头目十六：别跑！', 0.5, 0.0, 560, 116, 63, 41, 11, 11, 'kongfu_fist', 4, 5, 'kongfu_sword', 7, 5, 'kongfu_sword', 4, 4, 'kongfu_hidweapon', 7, 5, 'kongfu_deathkill', 5, 3, 410, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第十三关：头目十六守在这里。', 0),
(17, '头目十七', '头目十七挡住了去路！', '头目十七：就这点本事？', '头目十七败下阵来。', '头目十七：别跑！', 0.5, 0.0, 600, 124, 67, 44, 11, 11, 'kongfu_fist', 4, 5, 'kongfu_sword', 7, 5, 'kongfu_sword', 4, 4, 'kongfu_hidweapon', 7, 5, 'kongfu_deathkill', 5, 3, 440, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第十四关：头目十七守在这里。', 0),
(18, '头目十八', '头目十八挡住了去路！', '头目十八：就这点本事？', '头目十八败下阵来。', '头目十八：别跑！', 0.5, 0.0, 640, 132, 71, 47, 12, 12, 'kongfu_fist', 4, 7, 'kongfu_sword', 4, 6, 'kongfu_hidweapon', 4, 6, 'kongfu_deathkill', 6, 4, 'kongfu_deathkill', 2, 5, 470, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第十五关：头目十八守在这里。', 0),
(19, '头目十九', '头目十九挡住了去路！', '头目十九：就这点本事？', '头目十九败下阵来。', '头目十九：别跑！', 0.5, 0.0, 680, 140, 75, 50, 12, 12, 'kongfu_fist', 4, 7, 'kongfu_sword', 4, 6, 'kongfu_hidweapon', 4, 6, 'kongfu_deathkill', 6, 4, 'kongfu_deathkill', 2, 5, 500, NULL, -1, 0.0, NULL, -1, 0.0, 0, '第十六关：头目十九守在这里。', 0);

INSERT INTO `tools_work` (
  tools_work_id, tools_work_maxlevel, tools_work_namelv0, tools_work_namelv1, tools_work_namelv2,
  tools_work_namelv3, tools_work_namelv4, tools_work_describe0, tools_work_describe1, tools_work_describe2,
  tools_work_describe3, tools_work_describe4, tools_work_incfloat_lv0, tools_work_incfloat_lv1,
  tools_work_incfloat_lv2, tools_work_incfloat_lv3, tools_work_incfloat_lv4, tools_work_decmoney_lv0,
  tools_work_decmoney_lv1, tools_work_decmoney_lv2, tools_work_decmoney_lv3, tools_work_decmoney_lv4
) VALUES
(1, '4', '扫帚一级', '扫帚二级', '扫帚三级', '扫帚四级', '扫帚五级', '打扫用的扫帚，没有加成。', '打扫用的扫帚，工钱和耐力经验加成20%。', '打扫用的扫帚，工钱和耐力经验加成40%。', '打扫用的扫帚，工钱和耐力经验加成70%。', '打扫用的扫帚，工钱和耐力经验加成100%。', 0.0, 0.2, 0.4, 0.7, 1.0, 0, 200, 400, 800, 1600),
(2, '4', '铁锤一级', '铁锤二级', '铁锤三级', '铁锤四级', '铁锤五级', '打铁用的铁锤，没有加成。', '打铁用的铁锤，工钱和力量经验加成20%。', '打铁用的铁锤，工钱和力量经验加成40%。', '打铁用的铁锤，工钱和力量经验加成70%。', '打铁用的铁锤，工钱和力量经验加成100%。', 0.0, 0.2, 0.4, 0.7, 1.0, 0, 200, 400, 800, 1600),
(3, '4', '布鞋一级', '布鞋二级', '布鞋三级', '布鞋四级', '布鞋五级', '跑腿用的布鞋，没有加成。', '跑腿用的布鞋，工钱和敏捷经验加成20%。', '跑腿用的布鞋，工钱和敏捷经验加成40%。', '跑腿用的布鞋，工钱和敏捷经验加成70%。', '跑腿用的布鞋，工钱和敏捷经验加成100%。', 0.0, 0.2, 0.4, 0.7, 1.0, 0, 200, 400, 800, 1600),
(4, '4', '钱袋一级', '钱袋二级', '钱袋三级', '钱袋四级', '钱袋五级', '购物用的钱袋，没有加成。', '购物用的钱袋，工钱和智力经验加成20%。', '购物用的钱袋，工钱和智力经验加成40%。', '购物用的钱袋，工钱和智力经验加成70%。', '购物用的钱袋，工钱和智力经验加成100%。', 0.0, 0.2, 0.4, 0.7, 1.0, 0, 200, 400, 800, 1600),
(5, '4', '矿镐一级', '矿镐二级', '矿镐三级', '矿镐四级', '矿镐五级', '挖矿用的矿镐，没有加成。', '挖矿用的矿镐，工钱加成20%。', '挖矿用的矿镐，工钱加成40%。', '挖矿用的矿镐，工钱加成70%。', '挖矿用的矿镐，工钱加成100%。', 0.0, 0.2, 0.4, 0.7, 1.0, 0, 200, 400, 800, 1600);

INSERT INTO `tools_arts` (
  tools_arts_id, tools_arts_namelv0, tools_arts_namelv1, tools_arts_namelv2, tools_arts_namelv3,
  tools_arts_namelv4, tools_arts_maxlevel, tools_arts_describe0, tools_arts_describe1, tools_arts_describe2,
  tools_arts_describe3, tools_arts_describe4, tools_arts_mood_incfloat, tools_arts_hp_incfloat_lv0,
  tools_arts_hp_incfloat_lv1, tools_arts_hp_incfloat_lv2, tools_arts_hp_incfloat_lv3,
  tools_arts_hp_incfloat_lv4, tools_arts_exp_incfloat_lv0, tools_arts_exp_incfloat_lv1,
  tools_arts_exp_incfloat_lv2, tools_arts_exp_incfloat_lv3, tools_arts_exp_incfloat_lv4,
  tools_arts_decmoney_lv0, tools_arts_decmoney_lv1, tools_arts_decmoney_lv2, tools_arts_decmoney_lv3,
  tools_arts_decmoney_lv4
) VALUES
(1, '琴一级', '琴二级', '琴三级', '琴四级', '琴五级', '4', '学琴用的琴，体力恢复加成0%，学艺经验加成0%。', '学琴用的琴，体力恢复加成20%，学艺经验加成50%。', '学琴用的琴，体力恢复加成40%，学艺经验加成100%。', '学琴用的琴，体力恢复加成60%，学艺经验加成200%。', '学琴用的琴，体力恢复加成100%，学艺经验加成300%。', 0.0, 0.0, 0.2, 0.4, 0.6, 1.0, 0.0, 0.5, 1.0, 2.0, 3.0, 300, 300, 600, 1200, 2400),
(2, '棋盘一级', '棋盘二级', '棋盘三级', '棋盘四级', '棋盘五级', '4', '学棋用的棋盘，体力恢复加成0%，学艺经验加成0%。', '学棋用的棋盘，体力恢复加成20%，学艺经验加成50%。', '学棋用的棋盘，体力恢复加成40%，学艺经验加成100%。', '学棋用的棋盘，体力恢复加成60%，学艺经验加成200%。', '学棋用的棋盘，体力恢复加成100%，学艺经验加成300%。', 0.0, 0.0, 0.2, 0.4, 0.6, 1.0, 0.0, 0.5, 1.0, 2.0, 3.0, 300, 300, 600, 1200, 2400),
(3, '毛笔一级', '毛笔二级', '毛笔三级', '毛笔四级', '毛笔五级', '4', '练书法用的毛笔，体力恢复加成0%，学艺经验加成0%。', '练书法用的毛笔，体力恢复加成20%，学艺经验加成50%。', '练书法用的毛笔，体力恢复加成40%，学艺经验加成100%。', '练书法用的毛笔，体力恢复加成60%，学艺经验加成200%。', '练书法用的毛笔，体力恢复加成100%，学艺经验加成300%。', 0.0, 0.0, 0.2, 0.4, 0.6, 1.0, 0.0, 0.5, 1.0, 2.0, 3.0, 300, 300, 600, 1200, 2400),
(4, '画笔一级', '画笔二级', '画笔三级', '画笔四级', '画笔五级', '4', '学画用的画笔，体力恢复加成0%，学艺经验加成0%。', '学画用的画笔，体力恢复加成20%，学艺经验加成50%。', '学画用的画笔，体力恢复加成40%，学艺经验加成100%。', '学画用的画笔，体力恢复加成60%，学艺经验加成200%。', '学画用的画笔，体力恢复加成100%，学艺经验加成300%。', 0.0, 0.0, 0.2, 0.4, 0.6, 1.0, 0.0, 0.5, 1.0, 2.0, 3.0, 300, 300, 600, 1200, 2400);

INSERT INTO `tools_fight` (
  tools_fight_id, tools_fight_namelv0, tools_fight_namelv1, tools_fight_namelv2, tools_fight_namelv3,
  tools_fight_namelv4, tools_fight_maxlevel, tools_fight_describe0, tools_fight_describe1,
  tools_fight_describe2, tools_fight_describe3, tools_fight_describe4, tools_fight_attackinc_lv0,
  tools_fight_attackinc_lv1, tools_fight_attackinc_lv2, tools_fight_attackinc_lv3,
  tools_fight_attackinc_lv4, tools_fight_defenseinc_lv0, tools_fight_defenseinc_lv1,
  tools_fight_defenseinc_lv2, tools_fight_defenseinc_lv3, tools_fight_defenseinc_lv4,
  tools_fight_slideinc_lv0, tools_fight_slideinc_lv1, tools_fight_slideinc_lv2, tools_fight_slideinc_lv3,
  tools_fight_slideinc_lv4, tools_fight_criticalinc_lv0, tools_fight_criticalinc_lv1,
  tools_fight_criticalinc_lv2, tools_fight_criticalinc_lv3, tools_fight_criticalinc_lv4,
  tools_fight_decmoney_lv0, tools_fight_decmoney_lv1, tools_fight_decmoney_lv2, tools_fight_decmoney_lv3,
  tools_fight_decmoney_lv4
) VALUES
(1, '头盔一级', '头盔二级', '头盔三级', '头盔四级', '头盔五级', '4', '战斗用的头盔，提升暴击。', '战斗用的头盔，提升暴击。', '战斗用的头盔，提升暴击。', '战斗用的头盔，提升暴击。', '战斗用的头盔，提升暴击。', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 6, 9, 12, 15, 200, 300, 600, 1200, 2400),
(2, '护甲一级', '护甲二级', '护甲三级', '护甲四级', '护甲五级', '4', '战斗用的护甲，提升防御。', '战斗用的护甲，提升防御。', '战斗用的护甲，提升防御。', '战斗用的护甲，提升防御。', '战斗用的护甲，提升防御。', 0, 0, 0, 0, 0, 5, 10, 15, 20, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 200, 300, 600, 1200, 2400),
(3, '护腿一级', '护腿二级', '护腿三级', '护腿四级', '护腿五级', '4', '战斗用的护腿，提升闪避。', '战斗用的护腿，提升闪避。', '战斗用的护腿，提升闪避。', '战斗用的护腿，提升闪避。', '战斗用的护腿，提升闪避。', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 6, 9, 12, 15, 0, 0, 0, 0, 0, 200, 300, 600, 1200, 2400),
(4, '拳套一级', '拳套二级', '拳套三级', '拳套四级', '拳套五级', '4', '战斗用的拳套，提升攻击。', '战斗用的拳套，提升攻击。', '战斗用的拳套，提升攻击。', '战斗用的拳套，提升攻击。', '战斗用的拳套，提升攻击。', 5, 10, 15, 20, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 200, 300, 600, 1200, 2400),
(5, '护符一级', '护符二级', '护符三级', '护符四级', '护符五级', '4', '战斗用的护符，提升攻击、防御、闪避和暴击。', '战斗用的护符，提升攻击、防御、闪避和暴击。', '战斗用的护符，提升攻击、防御、闪避和暴击。', '战斗用的护符，提升攻击、防御、闪避和暴击。', '战斗用的护符，提升攻击、防御、闪避和暴击。', 2, 4, 6, 8, 10, 2, 4, 6, 8, 10, 1, 2, 3, 4, 5, 1, 2, 3, 4, 5, 500, 600, 1200, 2400, 4800);

INSERT INTO `activities_work` (
  activities_work_id, activities_work_name, activities_work_resistance_inc, activities_work_strength_inc,
  activities_work_agility_inc, activities_work_iq_inc, activities_work_money_inc, activities_work_hp_dec,
  activities_work_mood_change, activities_work_damage_rate, activities_work_tool_limit
) VALUES
(1, '打扫', 30, 0, 0, 0, 30, 10, -5, 0.3, 0),
(2, '打铁', 0, 30, 0, 0, 40, 10, -5, 0.3, 0),
(3, '跑腿', 0, 0, 30, 0, 40, 10, -5, 0.3, 0),
(4, '购物', 0, 0, 0, 30, 40, 10, -5, 0.3, 0),
(5, '挖矿', 0, 0, 0, 0, 80, 10, -5, 0.3, 0);

INSERT INTO `activities_arts` (
  activities_arts_id, activities_arts_name, activities_arts_maxlevel, activities_arts_hp_inc,
  activities_arts_mood_inc, activities_arts_getexp, activities_arts_money_dec_0,
  activities_arts_money_dec_1, activities_arts_money_dec_2, activities_arts_money_dec_3,
  activities_arts_money_dec_4, activities_arts_money_dec_5, activities_arts_money_dec_6,
  activities_arts_money_dec_7, activities_arts_money_dec_8, activities_arts_money_dec_9,
  activities_arts_tool_limit, activities_arts_lv1_getkongfu_type, activities_arts_lv1_getkongfu_id,
  activities_arts_lv4_getkongfu_type, activities_arts_lv4_getkongfu_id, activities_arts_lv9_getkongfu_type,
  activities_arts_lv9_getkongfu_id, activities_arts_lv9_gettitle_id
) VALUES
(1, '学琴', 9, 10, 10, 10, 20, 40, 60, 100, 150, 200, 300, 400, 500, 600, 0, 'kongfu_fist', 2, 'kongfu_fist', 3, 'kongfu_fist', 4, 17),
(2, '学棋', 9, 10, 10, 10, 20, 40, 60, 100, 150, 200, 300, 400, 500, 600, 0, 'kongfu_hidweapon', 2, 'kongfu_hidweapon', 3, 'kongfu_hidweapon', 4, 18),
(3, '练书法', 9, 10, 10, 10, 20, 40, 60, 100, 150, 200, 300, 400, 500, 600, 0, 'kongfu_sword', 2, 'kongfu_sword', 3, 'kongfu_sword', 4, 19),
(4, '学画', 9, 10, 10, 10, 20, 40, 60, 100, 150, 200, 300, 400, 500, 600, 0, 'kongfu_power', 2, 'kongfu_power', 3, 'kongfu_power', 4, 20);

INSERT INTO `history_work` (
  history_work_id, history_work_cleancount, history_work_hammercount, history_work_delivercount,
  history_work_shoppingcount, history_work_gamblewincount, history_work_gamblelosecount,
  history_work_miningcount, history_work_clean_getkongfubound, history_work_clean_getkongfutype,
  history_work_clean_getkongfuid, history_work_hammer_getkongfubound, history_work_hammer_getkongfutype,
  history_work_hammer_getkongfuid, history_work_deliver_getkongfubound, history_work_deliver_getkongfutype,
  history_work_deliver_getkongfuid, history_work_shopping_getkongfubound,
  history_work_shopping_getkongfutype, history_work_shopping_getkongfuid,
  history_work_gamblewin_getkongfubound, history_work_gamblewin_getkongfutype,
  history_work_gamblewin_getkongfuid, history_work_gamblelose_getkongfubound,
  history_work_gamblelose_getkongfutype, history_work_gamblelose_getkongfuid,
  history_work_mining_getkongfubound, history_work_mining_getkongfutype, history_work_mining_getkongfuid,
  history_work_clean_gettitlebound, history_work_clean_gettitleid, history_work_hammer_gettitlebound,
  history_work_hammer_gettitleid, history_work_deliver_gettitlebound, history_work_deliver_gettitleid,
  history_work_shopping_gettitlebound, history_work_shopping_gettitleid,
  history_work_gamblewin_gettitlebound, history_work_gamblewin_gettitleid,
  history_work_gamblelose_gettitlebound, history_work_gamblelose_gettitleid,
  history_work_mining_gettitlebound, history_work_mining_gettitleid
) VALUES
(1, 0, 0, 0, 0, 0, 0, 0, 5, 'kongfu_power', 6, 5, 'kongfu_fist', 6, 5, 'kongfu_sword', 5, 5, 'kongfu_hidweapon', 7, 5, 'kongfu_hidweapon', 5, 5, 'kongfu_deathkill', 3, 5, 'kongfu_deathkill', 6, 3, 5, 3, 6, 3, 7, 3, 8, 3, 9, 3, 10, 3, 11);

INSERT INTO `history_fight` (
  history_fight_id, history_fight_totalcount, history_fight_wincount, history_fight_losecount,
  history_fight_escapecount, history_fight_hurtcount, history_fight_roundcount, history_fight_endlesscount,
  history_fight_totalcount_getkongfubound, history_fight_totalcount_getkongfutype,
  history_fight_totalcount_getkongfuid, history_fight_wincount_getkongfubound,
  history_fight_wincount_getkongfutype, history_fight_wincount_getkongfuid,
  history_fight_losecount_getkongfubound, history_fight_losecount_getkongfutype,
  history_fight_losecount_getkongfuid, history_fight_escapecount_getkongfubound,
  history_fight_escapecount_getkongfutype, history_fight_escapecount_getkongfuid,
  history_fight_hurtcount_getkongfubound, history_fight_hurtcount_getkongfutype,
  history_fight_hurtcount_getkongfuid, history_fight_totalcount_gettitlebound,
  history_fight_totalcount_gettitleid, history_fight_wincount_gettitlebound,
  history_fight_wincount_gettitleid, history_fight_losecount_gettitlebound,
  history_fight_losecount_gettitleid, history_fight_escapecount_gettitlebound,
  history_fight_escapecount_gettitleid, history_fight_hurtcount_gettitlebound,
  history_fight_hurtcount_gettitleid
) VALUES
(1, 0, 0, 0, 0, 0, 0, 0, -1, NULL, -1, 5, 'kongfu_sword', 6, 5, 'kongfu_deathkill', 4, 5, 'kongfu_hidweapon', 6, -1, NULL, -1, 3, 12, 3, 13, 3, 14, 3, 15, 3, 16);

INSERT INTO `history_condition` (
  history_condition_id, history_condition_hurtcount, history_condition_highcount,
  history_condition_happycount, history_condition_normalcount, history_condition_sadcount,
  history_condition_angrycount, history_condition_hurt_getkongfubound, history_condition_hurt_getkongfutype,
  history_condition_hurt_getkongfuid, history_condition_high_getkongfubound,
  history_condition_high_getkongfutype, history_condition_high_getkongfuid,
  history_condition_happy_getkongfubound, history_condition_happy_getkongfutype,
  history_condition_happy_getkongfuid, history_condition_normal_getkongfubound,
  history_condition_normal_getkongfutype, history_condition_normal_getkongfuid,
  history_condition_sad_getkongfubound, history_condition_sad_getkongfutype,
  history_condition_sad_getkongfuid, history_condition_angry_getkongfubound,
  history_condition_angry_getkongfutype, history_condition_angry_getkongfuid,
  history_condition_hurt_gettitlebound, history_condition_hurt_gettitleid,
  history_condition_high_gettitlebound, history_condition_high_gettitleid,
  history_condition_happy_gettitlebound, history_condition_happy_gettitleid,
  history_condition_normal_gettitlebound, history_condition_normal_gettitleid,
  history_condition_sad_gettitlebound, history_condition_sad_gettitleid,
  history_condition_angry_gettitlebound, history_condition_angry_gettitleid
) VALUES
(1, 0, 0, 0, 0, 0, 0, 3, 'kongfu_deathkill', 2, -1, NULL, -1, -1, NULL, -1, -1, NULL, -1, -1, NULL, -1, 1, 'kongfu_deathkill', 5, 1, 2, 1, 3, -1, 0, -1, 0, -1, 0, 1, 4);

INSERT INTO `history_arts` (
  history_arts_id, history_arts_musiccount, history_arts_chesscount, history_arts_writecount,
  history_arts_paintcount
) VALUES
(1, 0, 0, 0, 0);

INSERT INTO `history_levelup` (
  history_levelup_id, history_levelup_fistcount, history_levelup_swordcount, history_levelup_hidweaponcount,
  history_levelup_powercount, history_levelup_deathkillcount
) VALUES
(1, 0, 0, 0, 0, 0);

COMMIT;
