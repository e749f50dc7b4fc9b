/*
 * Publishes a Class1 through an RMI registry on the default port in this JVM and then calls it
 * back as a client through that registry. serve wraps the component in a dynamic proxy that
 * forwards each Class1Remote call to the Class1 method with the same name and parameter types, and
 * it exports that proxy. main binds the exported stub, looks it up again, plots once, shows a
 * refused plot and disposes the component.
 */
import fendaRio.Class1;
import fendaRio.Class1Remote;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

/**
 * Serves a Class1 as a Class1Remote over RMI on this machine, then calls it
 * as a client.
 */
public class RemotePlot
{
    /**
     * Exports the component as a Class1Remote that calls its methods; returns the stub.
     */
    public static Class1Remote serve(Class1 component) throws RemoteException
    {
        // The Class1 method is looked up on every call, so a Class1Remote method without a Class1
        // match fails only when it is called, not when the proxy is built.
        Class1Remote served = (Class1Remote) Proxy.newProxyInstance(
            Class1Remote.class.getClassLoader(), new Class<?>[] {Class1Remote.class},
            (proxy, method, args) -> {
                try {
                    return Class1.class.getMethod(method.getName(), method.getParameterTypes())
                        .invoke(component, args);
                } catch (InvocationTargetException e) {
                    // An error thrown inside Class1, such as an MWException from plotXY, becomes
                    // the cause, and RemoteException.getMessage appends the cause's text to the
                    // method name.
                    throw new RemoteException(method.getName() + " failed", e.getCause());
                }
            });
        // Port 0 lets RMI pick any free port, and callers must use the returned stub.
        return (Class1Remote) UnicastRemoteObject.exportObject(served, 0);
    }

    public static void main(String[] args) throws Exception
    {
        Registry registry = LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
        registry.bind("fendaRio", serve(new Class1()));

        // Going through a fresh registry lookup makes the calls below cross RMI rather than reach
        // the proxy directly.
        Class1Remote remote = (Class1Remote) LocateRegistry.getRegistry("localhost").lookup("fendaRio");
        Object[] handle = remote.plotXY(1, new double[] {1, 2, 3}, new double[] {1, 4, 9});
        System.out.println("line handle: " + ((double[]) handle[0])[0]);
        try {
            // The x and y lengths of 3 and 2 differ, so plotXY refuses.
            remote.plotXY(1, new double[] {1, 2, 3}, new double[] {1, 4});
        } catch (RemoteException e) {
            System.out.println("refused: " + e.getMessage());
        }
        remote.dispose();
        // The exported object and the registry keep RMI threads running, so the JVM would not end
        // by itself.
        System.exit(0);
    }
}
