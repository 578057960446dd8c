/*
 * Stores three int coordinates as a Hadoop Writable; write emits x, y, z as 12 bytes, and
 * readFields must read them back in that same order.
 */
package fenrito.hdfs.ioserialization;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.apache.hadoop.io.Writable;

public class Point3D implements Writable {

    private int x;
    private int y;
    private int z;

    /**
     * Leaves all fields zero until readFields fills them.
     */
    public Point3D() {
    }

    public Point3D(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeInt(x);
        out.writeInt(y);
        out.writeInt(z);
    }

    @Override
    public void readFields(DataInput in) throws IOException {
        x = in.readInt();
        y = in.readInt();
        z = in.readInt();
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
