// Stand-in for the MATLAB Runtime (see README).
package com.mathworks.toolbox.javabuilder;

/**
 * An object whose resources are freed by dispose().
 */
public interface Disposable
{
    void dispose();
}
