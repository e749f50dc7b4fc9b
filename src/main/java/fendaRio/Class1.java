package fendaRio;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The Class1 class wraps the MATLAB function <code>plotXY</code> of the
 * fendaRio component and exposes it as Java methods.
 */
public class Class1 extends MWComponentInstance<Class1>
{
    /**
     * All live instances of this class, so they can be disposed together.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * Signature of the <code>plotXY</code> MATLAB function.
     */
    private static final MWFunctionSignature sPlotXYSignature =
        new MWFunctionSignature(/* max outputs = */ 1,
                                /* has varargout = */ false,
                                /* function name = */ "plotXY",
                                /* max inputs = */ 2,
                                /* has varargin = */ false);

    /**
     * Creates a new instance on top of the given runtime and registers it in
     * the set of live instances.
     * 
     * @throws MWException
     *             An error has occurred during construction.
     */
    private Class1(MWMCR mcr) throws MWException
    {
        // The instance joins sInstances only after super(mcr) returns, so a failed construction
        // leaves nothing registered.
        super(mcr);
        // add this to sInstances
        synchronized(Class1.class) {
            // Every access to sInstances locks on Class1.class, as dispose() and
            // disposeAllInstances() do, because HashSet is not thread-safe.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the Class1 class using the default
     * component options.
     * 
     * @throws MWException
     *             An error has occurred during construction.
     */
    public Class1() throws MWException
    {
        // Uses the factory defaults, which extract the component to the cache and read it through
        // the factory class's class loader.
        this(PloyXYMCRFactory.newInstance());
    }
    
    /**
     * Builds component options that use the given path both as the
     * extraction location and as the directory source of the component.
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same path is both where the component is read from and where it is extracted.
        return new MWComponentOptions(new MWCtfExtractLocation(path),
            new MWCtfDirectorySource(path));
    }

    /**
     * Constructs a new instance of the Class1 class. This
     * constructor provides the option of specifying the path to the component.
     * 
     * @param path
     *            Directory used as the component source and extraction
     *            location.
     * 
     * @throws MWException
     *             An error has occurred during construction.
     */
    public Class1(String path) throws MWException
    {
        this(PloyXYMCRFactory.newInstance(getPathToComponentOptions(path)));
    }

    /**
     * Constructs a new instance of the Class1 class. This
     * constructor provides the option of specifying a fine-tuned set of
     * component options via <code>MWComponentOptions</code> object.
     * 
     * @param options
     *            Component options.
     * @throws MWException
     *             An error has occurred during construction.
     */
    public Class1(MWComponentOptions options) throws MWException
    {
        this(PloyXYMCRFactory.newInstance(options));
    }

    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        try {
            super.dispose();
        } finally {
            synchronized(Class1.class) {
                sInstances.remove(this);
            }
        }
    }

    /**
     * Runs the <code>plotXY</code> MATLAB function as the main entry point
     * with the given command line arguments.
     */
    public static void main(String[] args)
    {
        try {
            // Builds a runtime directly rather than a Class1, so nothing here is added to
            // sInstances.
            MWMCR mcr = PloyXYMCRFactory.newInstance();
            mcr.runMain(sPlotXYSignature, args);
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /** Disposes of all tracked Class1 instances.  */

    public static void disposeAllInstances()
    {
        // dispose() takes this same lock again on the same thread; Java monitors are reentrant, so
        // this does not deadlock.
        synchronized(Class1.class) {
            // iterate over a copy, since dispose() removes from sInstances
            for (Disposable i : new ArrayList<Disposable>(sInstances)) {
                i.dispose();
            }
            sInstances.clear();
        }
    }

    

    /**
     * Calls the <code>plotXY</code> MATLAB function.
     * 
     * @param lhs
     *            List in which to return outputs.
     * 
     * @param rhs
     *            List containing the inputs.
     * 
     * @throws MWException
     *             An error has occurred during the function call.
     */
    public  void plotXY(java.util.List lhs, java.util.List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sPlotXYSignature);
    }

    /**
     * Calls the <code>plotXY</code> MATLAB function.
     * 
     * @param lhs
     *            Object array in which to return outputs.
     * 
     * @param rhs
     *            the arguments to the MATLAB function as an Object array.
     * 
     * @throws MWException
     *             An error has occurred during the function call.
     */
    public void plotXY(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList wraps each array without copying, so outputs written through the list land
        // in lhs. A null array throws NullPointerException here.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sPlotXYSignature);
    }
    
    /**
     * Calls the <code>plotXY</code> MATLAB function.
     * 
     * @param nargout Number of outputs to return.
     * 
     * @param argsin Array containing the inputs.
     * 
     * @return Array of length nargout containing the function outputs.
     * 
     * @throws MWException
     *             An error has occurred during the function call.
     */
    public Object[] plotXY(int nargout, Object...argsin) throws MWException
    {
        // Outputs are written into this array through the Arrays.asList view. A nargout of 0
        // returns an empty array.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(argsin, sPlotXYSignature),
            sPlotXYSignature);
        return lhs;
    }
}
