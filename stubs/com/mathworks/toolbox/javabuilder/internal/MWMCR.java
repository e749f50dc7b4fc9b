// Stand-in for the MATLAB Runtime (see README): runs the component's MATLAB code in GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A runtime: one Octave process with the extracted CTF archive on its path.
 */
public class MWMCR
{
    private final PrintStream fIn;
    private final BufferedReader fOut;

    private MWMCR(File dir) throws IOException, MWException
    {
        Process octave = new ProcessBuilder("octave", "--no-gui", "--quiet", "--norc")
            .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        fIn = new PrintStream(octave.getOutputStream(), true);
        fOut = new BufferedReader(new InputStreamReader(octave.getInputStream()));
        call("addpath(" + toOctave(dir.getPath()) + ")");
    }

    /**
     * Extracts componentName.ctf into extract location/componentId and starts
     * a runtime there.
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String componentName, String componentId, int[] version)
        throws MWException
    {
        File dir = new File(options.getExtractLocation().getPath(), componentId);
        try (InputStream ctf = options.getCtfSource().open(componentName + ".ctf");
             ZipInputStream zip = new ZipInputStream(ctf)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(dir, entry.getName());
                file.getParentFile().mkdirs();
                if (!entry.isDirectory()) {
                    Files.copy(zip, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            return new MWMCR(dir);
        } catch (IOException e) {
            throw new MWException(e.toString());
        }
    }

    public static List<Object> getRhsCompat(Object[] args, MWFunctionSignature signature)
    {
        return Arrays.asList(args);
    }

    /**
     * Calls the function with lhs.size() outputs; each output goes to lhs as a double[].
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        StringJoiner args = new StringJoiner(", ", "(", ")");
        for (Object arg : rhs) {
            args.add(toOctave(arg));
        }
        List<String> outputs = call("o = cell(1, " + lhs.size() + "); [o{:}] = " + signature.fName
            + args + "; drawnow; for i = 1:numel(o), printf('%.17g ', o{i}); printf('\\n'); end");
        for (int i = 0; i < lhs.size(); i++) {
            lhs.set(i, Arrays.stream(outputs.get(i).trim().split(" +"))
                .mapToDouble(Double::parseDouble).toArray());
        }
    }

    /**
     * Calls the function on the arguments as text, then waits until its figures are closed.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        invoke(Arrays.asList(), Arrays.asList(args), signature);
        call("for f = get(0, 'children')', waitfor(f); end");
    }

    /**
     * Closes Octave's input, so that it exits.
     */
    public void dispose()
    {
        fIn.close();
    }

    /**
     * Runs an Octave command and returns the lines that it prints.
     */
    private List<String> call(String command) throws MWException
    {
        fIn.println("try, " + command + ", catch e, printf('\\002%s\\n', strrep(e.message,"
            + " \"\\n\", ' ')); end, printf('\\003\\n'); fflush(stdout);");
        if (fIn.checkError()) {
            throw new MWException("The runtime has been disposed");
        }
        List<String> lines = new ArrayList<String>();
        try {
            for (String line; !"\003".equals(line = fOut.readLine()); lines.add(line)) {
                if (line == null) {
                    throw new IOException("Octave has ended");
                }
            }
        } catch (IOException e) {
            throw new MWException(e.toString());
        }
        String last = lines.isEmpty() ? "" : lines.get(lines.size() - 1);
        if (last.startsWith("\002")) {
            throw new MWException(last.substring(1));
        }
        return lines;
    }

    /**
     * A value as Octave source: arrays as row vectors.
     */
    private static String toOctave(Object value)
    {
        if (value instanceof String) {
            return "'" + ((String) value).replace("'", "''") + "'";
        }
        if (value != null && value.getClass().isArray()) {
            StringJoiner row = new StringJoiner(", ", "[", "]");
            for (int i = 0; i < Array.getLength(value); i++) {
                row.add(toOctave(Array.get(value, i)));
            }
            return row.toString();
        }
        return String.valueOf(value);
    }
}
