/*
 * Copies a ResultHolder's three fields into typed final fields. A field of the wrong type fails
 * construction with ClassCastException, while a null field is kept as null.
 */
package app.util;

public final class ResultBundle {
    public final FirstResult first;
    public final SecondResult second;
    public final ThirdResult third;

    public ResultBundle(ResultHolder holder) {
        Object firstObj = holder.first;
        this.first = (FirstResult) firstObj;
        Object secondObj = holder.second;
        this.second = (SecondResult) secondObj;
        Object thirdObj = holder.third;
        this.third = (ThirdResult) thirdObj;
    }
}
