/*
 * An immutable value holding a named range with a percent and a count. Equality and hashing cover
 * all five fields, and toString lists them through the b5.k_2.a_2 helper.
 */
package util;

import java.util.Arrays;

public final class Bucket {
    public final int count;
    public final String name;
    public final double percent;
    public final double minBound;
    public final double maxBound;

    public Bucket(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Bucket)) {
            return false;
        }
        Bucket bucket = (Bucket) obj;
        String otherName = bucket.name;
        // The bounds use ==, while percent uses Double.compare. Two NaN percents therefore count
        // as equal, and 0.0 and -0.0 percents do not. NaN bounds never match, and 0.0 equals -0.0
        // there. The names are compared through b5.k_2.a.
        if (b5.k_2.a(this.name, otherName) && this.maxBound == bucket.maxBound && this.minBound == bucket.minBound && this.count == bucket.count && Double.compare(this.percent, bucket.percent) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares.
        return Arrays.hashCode(new Object[]{this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count)});
    }

    @Override
    public final String toString() {
        b5.k_2.a_2 helper = new b5.k_2.a_2(this);
        helper.a(this.name, "name");
        helper.a(Double.valueOf(this.minBound), "minBound");
        helper.a(Double.valueOf(this.maxBound), "maxBound");
        helper.a(Double.valueOf(this.percent), "percent");
        helper.a(Integer.valueOf(this.count), "count");
        return helper.toString();
    }
}
