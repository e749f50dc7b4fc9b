// Stand-in for the MATLAB Runtime (see README).
package com.mathworks.toolbox.javabuilder.internal;

/**
 * A MATLAB function of the component; the stand-in needs only its name.
 */
public class MWFunctionSignature
{
    final String fName;

    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name,
                               int maxInputs, boolean hasVarargin)
    {
        fName = name;
    }
}
