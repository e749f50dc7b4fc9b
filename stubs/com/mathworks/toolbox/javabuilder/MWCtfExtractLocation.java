// Stand-in for the MATLAB Runtime (see README).
package com.mathworks.toolbox.javabuilder;

/**
 * The directory that a CTF archive is extracted into.
 */
public class MWCtfExtractLocation
{
    /** The JVM's temporary directory. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(System.getProperty("java.io.tmpdir"));

    private final String fPath;

    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    public String getPath()
    {
        return fPath;
    }
}
