/*
 * Room row for the notes table that holds a calendar date as separate year, month and day ints, a
 * title and a description, and two long timestamps. The constructor checks the text fields for
 * null, and the fields are then read only through getters, since there are no setters. equals,
 * hashCode and toString cover the same eight fields, so two notes with equal ids but different
 * text are unequal.
 */
package app.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "notes")
public final class Note implements Serializable {

    /**
     * Room fills the id on insert, so a note built with id 0 gets a newly generated key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int year;

    private int month;

    private int day;

    private String title;

    private String description;

    private long noticeTime;

    private long time;

    /**
     * Throws before any field is assigned if title or description is null.
     */
    public Note(int id, int year, int month, int day, String title, String description, long noticeTime, long time) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        this.id = id;
        this.year = year;
        this.month = month;
        this.day = day;
        this.title = title;
        this.description = description;
        this.noticeTime = noticeTime;
        this.time = time;
    }

    public final int getDay() {
        return day;
    }

    public final String getDescription() {
        return description;
    }

    public final int getId() {
        return id;
    }

    public final int getMonth() {
        return month;
    }

    public final long getNoticeTime() {
        return noticeTime;
    }

    public final long getTime() {
        return time;
    }

    public final String getTitle() {
        return title;
    }

    public final int getYear() {
        return year;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof Note) {
                Note note = (Note)other;
                // Strings are compared with Intrinsics.areEqual, which accepts null on either
                // side. The numeric fields are compared by value.
                if(this.id == note.id && this.year == note.year && this.month == note.month && this.day == note.day && Intrinsics.areEqual(title, note.title) && Intrinsics.areEqual(description, note.description) && this.noticeTime == note.noticeTime && this.time == note.time) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int i = (((id * 31 + year) * 31 + month) * 31 + day) * 31;
        String s = title;
        int i1 = 0;
        int j = (i + (s != null ? s.hashCode() : 0)) * 31;
        String s1 = description;
        if(s1 != null)
            i1 = s1.hashCode();
        // Each long is folded to an int by xoring its high and low halves, so a time of 2^32 + 5
        // hashes as 5 ^ 1 = 4.
        return (((j + i1) * 31) + (int)(noticeTime ^ (noticeTime >>> 32))) * 31 + (int)(time ^ (time >>> 32));
    }

    @Override
    public String toString() {
        return "Note(id=" + id + ", year=" + year + ", month=" + month + ", day=" + day + ", title=" + title + ", description=" + description + ", noticeTime=" + noticeTime + ", time=" + time + ")";
    }


}
