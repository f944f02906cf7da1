import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Build tool: rewrites the pre-AndroidX packages (android.support.* in bytecode, res and manifest) to androidx.*,
 * as the Android Gradle plugin's jetifier would. Usage: Jetify IN_DIR OUT_DIR (every .aar and .jar of IN_DIR).
 */
public class Jetify {
    public static void main(String[] args) {
        File in = new File(args[0]);
        File out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> files = new HashSet<>();
        for (File f : in.listFiles()) {
            File to = new File(out, f.getName());
            if (!to.exists() || to.lastModified() < f.lastModified()) {
                files.add(new FileMapping(f, to));
            }
        }
        if (files.isEmpty()) {
            return;
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(files, true, false);
        System.out.println("jetified " + files.size() + " packages");
    }
}
