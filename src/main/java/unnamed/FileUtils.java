/*
 * Static wrappers over java.nio.file: two build relative paths, one writes bytes to a file, and
 * one creates an exception for failed deletes.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class FileUtils {
    public static Path resolvePath(String... more) {
        // Joins the segments onto an empty first element, so resolvePath("a", "b") gives the
        // relative path a/b, and a call with no segments gives an empty path.
        return Paths.get("", more);
    }

    public static void writeBytes(Path path, byte[] bytes, OpenOption[] options) throws IOException {
        Files.write(path, bytes, options);
    }

    public static FileSystemException createDeleteFailure() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static Path resolveParentPath(String... more) {
        // Works like resolvePath but starts from "..", so resolveParentPath("x") gives ../x.
        return Paths.get("..", more);
    }
}
