// Stand-in for the MATLAB Runtime (see README).
package com.mathworks.toolbox.javabuilder.pooling;

/**
 * A component interface that can be served over RMI.
 */
public interface Poolable extends java.rmi.Remote
{
}
