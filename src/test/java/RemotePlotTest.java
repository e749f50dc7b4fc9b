/*
 * Checks that a Class1 exported by RemotePlot.serve plots through its stub and that an MWException
 * from plotXY reaches the caller as a RemoteException carrying the cause's text.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fendaRio.Class1;
import fendaRio.Class1Remote;

import java.rmi.RemoteException;

import org.junit.Test;

/**
 * A Class1 served as in the example, called through its stub.
 */
public class RemotePlotTest
{
    @Test
    public void plotXYThroughTheRemoteStub() throws Exception
    {
        Class1Remote remote = RemotePlot.serve(new Class1());
        Object[] lhs = remote.plotXY(1, new double[] {1, 2}, new double[] {3, 4});
        assertEquals(1, ((double[]) lhs[0]).length);
        RemoteException refused = assertThrows(RemoteException.class,
            () -> remote.plotXY(1, new double[] {1, 2, 3}, new double[] {1, 4}));
        // The message contains the exception class name because RemoteException.getMessage appends
        // the cause's toString.
        assertTrue(refused.getMessage().contains("MWException: __plt2vv__"));
        remote.dispose();
    }
}
