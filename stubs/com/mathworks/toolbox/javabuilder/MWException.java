// Stand-in for the MATLAB Runtime (see README).
package com.mathworks.toolbox.javabuilder;

/**
 * An error of the runtime or of the component's MATLAB code.
 */
public class MWException extends Exception
{
    public MWException(String message)
    {
        super(message);
    }
}
