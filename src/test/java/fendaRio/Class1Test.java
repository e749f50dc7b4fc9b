/*
 * Exercises Class1 directly: its three plotXY forms, its main entry, construction from a directory
 * holding the CTF archive or from options, and disposal of one instance or all of them. Each
 * successful plot returns its first output as a double[] of length one, and vectors of unequal
 * length must fail with an MWException.
 */
package fendaRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests of Class1, run under Xvfb.
 */
public class Class1Test
{
    /**
     * Serves as the x vector and, in the array form, as y too.
     */
    private static final double[] sX = {1, 2, 3};

    @Rule
    public TemporaryFolder fTemp = new TemporaryFolder();

    private static void assertPlots(Class1 component) throws MWException
    {
        // The leading 1 asks for one output, which comes back as a double[] with a single value.
        assertEquals(1, ((double[]) component.plotXY(1, sX, new int[] {1, 4, 9})[0]).length);
    }

    @Test
    public void mainPrintsWhatPlotXYRefuses()
    {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        // main reports the refusal on standard error instead of throwing, so the stream is
        // captured here and restored after the call.
        System.setErr(new PrintStream(err, true));
        Class1.main(new String[] {"1:3", "[1 2]"});
        System.setErr(stderr);
        assertTrue(err.toString().contains("MWException: __plt2vv__: vector lengths must match"));
    }

    @Test
    public void plotXYInItsThreeForms() throws MWException
    {
        Class1 component = new Class1();
        assertPlots(component);
        Object[] lhs = new Object[1];
        // The array form writes its outputs into lhs in place, and the size of lhs gives the
        // number of outputs.
        component.plotXY(lhs, new Object[] {sX, sX});
        List<Object> list = Arrays.asList(new Object[1]);
        // The List form takes its arguments as strings, as main does, and stores the output in
        // list.
        component.plotXY(list, Arrays.asList("1:3", "[1 4 9]"));
        assertEquals(1, ((double[]) lhs[0]).length);
        assertEquals(1, ((double[]) list.get(0)).length);
        MWException refused = assertThrows(MWException.class,
            () -> component.plotXY(1, sX, new double[] {1, 4}));
        assertEquals("__plt2vv__: vector lengths must match", refused.getMessage());
        component.dispose();
    }

    @Test
    public void componentFromADirectoryOrFromOptions() throws Exception
    {
        File dir = fTemp.newFolder();
        // Copies the CTF archive bundled beside Class1 on the classpath, so the directory
        // constructor finds it by name.
        Files.copy(Class1.class.getResourceAsStream("fendaRio.ctf"), dir.toPath().resolve("fendaRio.ctf"));
        assertPlots(new Class1(dir.getPath()));
        // The directory then holds the copied archive plus one more entry, which construction
        // creates.
        assertEquals(2, dir.list().length);
        assertPlots(new Class1(new MWComponentOptions(new MWCtfExtractLocation(dir.getPath()), null)));
        String empty = fTemp.newFolder().getPath();
        // A directory without fendaRio.ctf makes construction fail.
        assertThrows(MWException.class, () -> new Class1(empty));
        // Frees the runtimes that the two successful constructions above started.
        Class1.disposeAllInstances();
    }

    @Test
    public void disposeEndsOneInstanceOrAll() throws MWException
    {
        Class1 one = new Class1();
        Class1 other = new Class1();
        one.dispose();
        // After dispose, calls on that instance throw, while the other instance keeps working
        // until disposeAllInstances.
        assertThrows(MWException.class, () -> assertPlots(one));
        assertPlots(other);
        Class1.disposeAllInstances();
        assertThrows(MWException.class, () -> assertPlots(other));
    }
}
