/*
 * Reads the Point3D records stored in /point3ds.data on the default Hadoop filesystem and prints
 * each one. It gets the filesystem from a fresh Configuration, opens the file, calls readFields on
 * one Point3D until the stream signals end of file, then closes the stream and the filesystem. A
 * failure to connect or open is logged and ends main early.
 */
package fenrito.hdfs.ioserialization;

import java.io.EOFException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FSDataInputStream;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;

public class Point3DsReadFromFile {

    public static void main(String[] args) {
        Configuration configuration = new Configuration();
        
        Path fileToRead = new Path("/point3ds.data");

        FileSystem fileSystem = null;
        try {
            fileSystem = FileSystem.get(configuration);
        } catch (IOException ex) {
            Logger.getLogger(Point3DsReadFromFile.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }

        FSDataInputStream fSDataInputStream = null;
        try {
            fSDataInputStream = fileSystem.open(fileToRead);
        } catch (IOException ex) {
            Logger.getLogger(Point3DsReadFromFile.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }

        try {
            // One instance is reused, and each readFields call refills it, so every record is
            // printed before the next read.
            Point3D point3D = new Point3D();
            // The loop has no exit test; it ends normally only through the EOFException thrown
            // when the stream runs out.
            while (true) {
                point3D.readFields(fSDataInputStream);
                System.out.print(point3D + "\n");
            }
        }catch (EOFException e) {
            // End of file reached: stop reading records
        } catch (IOException ex) {
            Logger.getLogger(Point3DsReadFromFile.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }  

        try {
            fSDataInputStream.close();
            fileSystem.close();
        } catch (IOException ex) {
            Logger.getLogger(Point3DsReadFromFile.class.getName()).log(Level.SEVERE, null, ex);
        }

        System.out.println("Read file successfully");
    }
}
