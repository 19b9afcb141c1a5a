/*
 * Room entity holding a move count for one date value, keyed by a generated integer; only the
 * count can be changed after construction.
 */
package app.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public final class BabyMoveCount {
    @PrimaryKey(autoGenerate = true)
    private final int id;
    private final long date;
    private int count;

    public BabyMoveCount(int id, long date, int count) {
        this.id = id;
        this.date = date;
        this.count = count;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final long getDate() {
        return date;
    }

    public final int getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof BabyMoveCount) {
            BabyMoveCount that = (BabyMoveCount) other;

            return this.id == that.id &&
                    this.date == that.date &&
                    this.count == that.count;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = id;
        // The long date is folded into an int by XOR of its high and low 32-bit halves. For
        // example, date 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (date ^ (date >>> 32));
        result = 31 * result + count;

        return result;
    }

    @Override
    public String toString() {
        return "BabyMoveCount(id=" + id +
                ", date=" + date +
                ", count=" + count +
                ')';
    }
}
