/*
 * Starts one in-process HDFS cluster for the whole class and checks the point writer and reader
 * programs against it. Each test runs the writer itself, so neither depends on test order.
 */
package fenrito.hdfs.ioserialization;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FSDataInputStream;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.hdfs.MiniDFSCluster;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class Point3DsTest {

    private static MiniDFSCluster cluster;

    @BeforeClass
    public static void startHdfs() throws IOException {
        cluster = new MiniDFSCluster.Builder(new Configuration()).nameNodePort(9000).build();
    }

    @AfterClass
    public static void stopHdfs() {
        cluster.shutdown();
    }

    @Test
    public void writerStoresTheThreeRecordsInOrder() throws IOException {
        Point3DsToFileWrite.main(new String[0]);
        try (FSDataInputStream in = cluster.getFileSystem().open(new Path("/point3ds.data"))) {
            // The three records hold 1 through 9 as 4-byte ints, so the file should be exactly 36
            // bytes.
            for (int value = 1; value <= 9; value++) {
                assertEquals(value, in.readInt());
            }
            // A -1 from read() proves nothing follows the ninth int.
            assertEquals(-1, in.read());
        }
    }

    @Test
    public void readerPrintsEachRecordUntilTheEndOfTheFile() {
        Point3DsToFileWrite.main(new String[0]);
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Point3DsReadFromFile.main(new String[0]);
        } finally {
            // Restores the real System.out even if the reader throws, so later output is not
            // swallowed.
            System.setOut(console);
        }
        assertEquals("(1, 2, 3)\n(4, 5, 6)\n(7, 8, 9)\nRead file successfully\n", printed.toString());
    }
}
