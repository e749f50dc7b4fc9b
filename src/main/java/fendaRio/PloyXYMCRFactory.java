package fendaRio;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * Use this factory to create MCR instances that are used to invoke methods in
 * this component.
 * <p>
 * If you have complex needs for MCR creation, use
 * <code>newInstance(MWComponentOptions mcrOptions)</code>.
 * 
 */
public class PloyXYMCRFactory
{
    // Identify this component to MCR.
    private static final String sComponentId =
    "ployXY_238641B0551137C3F82854DCAE6CC6D5";

    // Store ctf name to be used by MCR
    private static final String sComponentName = "fendaRio";

    // Store default original component options
    private static final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE,
                               new MWCtfClassLoaderSource(PloyXYMCRFactory.class));

    // Private constructor to prevent object creation
    private PloyXYMCRFactory() {}

    /**
     * Creates MWMCR instance using the default MCR options.
     * @return An instance of MWMCR.
     * @throws MWException An error has occurred during MCR creation.
     */
    public static MWMCR newInstance() throws MWException
    {
        // Default options extract to the cache and read the component through this class's class
        // loader.
        return newInstance(sDefaultComponentOptions);
    }

    /**
     * Creates MWMCR instance using the passed in MCR options.
     * <p>
     * If no CTF source is set in mcrOptions, the default one is used.
     * 
     * @param mcrOptions An instance of MWComponentOptions used for creating MCR.
     * 
     * @return An instance of MWMCR.
     * @throws MWException An error has occurred during MCR creation.
     */
    public static MWMCR newInstance(MWComponentOptions mcrOptions) throws MWException {
        // A null mcrOptions throws NullPointerException here. The default source is set on a new
        // options object, so the caller's instance is not changed.
        if (mcrOptions.getCtfSource() == null) {
            mcrOptions = new MWComponentOptions(mcrOptions);
            mcrOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // Component name and id are constants, passed unchanged on every call.
        return MWMCR.newInstance(
            mcrOptions,
            PloyXYMCRFactory.class,
            sComponentName,
            sComponentId,
            new int[]{7,14,0}
        );
    }
}
