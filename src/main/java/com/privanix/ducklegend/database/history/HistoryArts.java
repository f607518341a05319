/*
 * Stores one row of the history_arts table: four independent int success counters (music, chess,
 * writing, painting) plus a key the database generates. ORMLite maps each annotated field to its
 * column and fills id on insert. Callers read and change the counters through the paired
 * accessors, and can take a detached copy with the copy constructor.
 */
package com.privanix.ducklegend.database.history;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 技艺历史信息类
 */
@DatabaseTable(tableName = "history_arts")
public class HistoryArts {

    /**
     * 唯一Id
     */
    @DatabaseField(columnName = "history_arts_id", generatedId = true)
    int id;
    /**
     * 音乐技艺成功次数
     */
    @DatabaseField(columnName = "history_arts_musiccount")
    int musicCount;
    /**
     * 棋艺技艺成功次数
     */
    @DatabaseField(columnName = "history_arts_chesscount")
    int chessCount;
    /**
     * 写作技艺成功次数
     */
    @DatabaseField(columnName = "history_arts_writecount")
    int writeCount;
    /**
     * 绘画技艺成功次数
     */
    @DatabaseField(columnName = "history_arts_paintcount")
    int paintCount;

    /**
     * ORMLite needs this no-argument constructor to build an object before it writes column values
     * into the fields; every counter starts at 0.
     */
    public HistoryArts() {
    }

    public HistoryArts(int musicCount, int chessCount, int writeCount, int paintCount) {
        this.musicCount = musicCount;
        this.chessCount = chessCount;
        this.writeCount = writeCount;
        this.paintCount = paintCount;
    }

    /**
     * Copies the four counters but not id, so the copy keeps id 0 and is not bound to the source
     * row; a null argument throws NullPointerException.
     */
    public HistoryArts(HistoryArts mHistoryArts) {
        this.musicCount = mHistoryArts.getMusicCount();
        this.chessCount = mHistoryArts.getChessCount();
        this.writeCount = mHistoryArts.getWriteCount();
        this.paintCount = mHistoryArts.getPaintCount();
    }

    public int getMusicCount() {
        return musicCount;
    }

    public void setMusicCount(int musicCount) {
        this.musicCount = musicCount;
    }

    public int getChessCount() {
        return chessCount;
    }

    public void setChessCount(int chessCount) {
        this.chessCount = chessCount;
    }

    public int getWriteCount() {
        return writeCount;
    }

    public void setWriteCount(int writeCount) {
        this.writeCount = writeCount;
    }

    public int getPaintCount() {
        return paintCount;
    }

    public void setPaintCount(int paintCount) {
        this.paintCount = paintCount;
    }

    /**
     * Example output: id=5, musicCount=2, chessCount=0, writeCount=1, paintCount=0.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("id=").append(id);
        sb.append(", ").append("musicCount=").append(musicCount);
        sb.append(", ").append("chessCount=").append(chessCount);
        sb.append(", ").append("writeCount=").append(writeCount);
        sb.append(", ").append("paintCount=").append(paintCount);
        return sb.toString();
    }

}
