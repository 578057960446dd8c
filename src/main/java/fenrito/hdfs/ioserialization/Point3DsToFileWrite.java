/*
 * Writes three Point3D records, (1,2,3), (4,5,6) and (7,8,9), to /point3ds.data on the default
 * Hadoop filesystem. It gets the filesystem from a fresh Configuration, creates the file,
 * serialises each record with write into one output stream, then closes the stream and the
 * filesystem. Any IOException is logged and ends main before the success message.
 */
package fenrito.hdfs.ioserialization;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FSDataOutputStream;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;

public class Point3DsToFileWrite {

    public static void main(String[] args) {
        Configuration configuration = new Configuration();
        
        Path fileToCreateAndWrite = new Path("/point3ds.data");

        FileSystem fileSystem = null;
        try {
            fileSystem = FileSystem.get(configuration);
        } catch (IOException ex) {
            Logger.getLogger(Point3DsToFileWrite.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }

        FSDataOutputStream fSDataOutputStream = null;
        try {
            // create(Path) overwrites any existing file at this path, so each run replaces the
            // earlier contents.
            fSDataOutputStream = fileSystem.create(fileToCreateAndWrite);
        } catch (IOException ex) {
            Logger.getLogger(Point3DsToFileWrite.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }

        Point3D record1 = new Point3D(1, 2, 3);
        Point3D record2 = new Point3D(4, 5, 6);  
        Point3D record3 = new Point3D(7, 8, 9);

        try {
            // Records are written back to back in this order, with nothing between them, and are
            // read back in the same order until end of file.
            record1.write(fSDataOutputStream);
            record2.write(fSDataOutputStream);
            record3.write(fSDataOutputStream);
        } catch (IOException ex) {
            Logger.getLogger(Point3DsToFileWrite.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }

        try {
            fSDataOutputStream.close();
            fileSystem.close();
        } catch (IOException ex) {
            Logger.getLogger(Point3DsToFileWrite.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }

        System.out.println("Created and writen to file successfully");
    }
}
