package fendaRio;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The Class1Remote interface provides remote access to the Class1
 * component.
 */

public interface Class1Remote extends Poolable
{
    /**
     * Provides the standard interface for calling the <code>plotXY</code>
     * MATLAB function with 2 input arguments.
     * 
     * @param nargout Number of outputs to return.
     * 
     * @param argsin Array containing the inputs.
     * 
     * @return Array of length nargout containing the function outputs.
     * 
     * @throws RemoteException
     *             An error has occurred with remote method invocation.
     */
    public Object[] plotXY(int nargout, Object...argsin) throws RemoteException;

    /**
     * Frees native resources associated with this object.
     *
     * @throws RemoteException
     *            An error has occurred with remote method invocation.
     */
    public void dispose() throws RemoteException;
}
