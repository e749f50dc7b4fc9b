// Stand-in for the MATLAB Runtime (see README).
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * A place that holds CTF archives.
 */
public interface MWCtfSource
{
    /**
     * Opens the CTF archive of the given file name.
     */
    InputStream open(String name) throws IOException;
}
