/*
 * Tests how PropertiesUtilMain loads and merges properties files. The file helper writes each file
 * into a temporary folder, and processProperties or addPropertiesToMap then loads it. The tests
 * check that the input file name is stored under UtilConstants.INPUTFILENAME unless the file sets
 * that key, that later merges override earlier values, and that missing keys and null values read
 * as the empty string. They also check that each processProperties call starts a new map, that the
 * resolved map refuses changes, and that a missing file makes both loads throw the same wrapped
 * exception.
 */
package net.garrelor.tool.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesUtilMainTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final PropertiesUtilMain util = new PropertiesUtilMain();

    /**
     * Writes name.properties with the given text, unless it is null, and returns the inputs naming it.
     */
    private ArgumentsPass file(String name, String text, String inputFile) throws Exception {
        // When text is null, nothing is written, so the returned inputs name a file that does not
        // exist.
        if (text != null) {
            Files.write(new File(dir.getRoot(), name + ".properties").toPath(), text.getBytes("UTF-8"));
        }
        ArgumentsPass ap = new ArgumentsPass();
        // The trailing separator is needed because the loader builds the file path as property
        // path plus name plus ".properties".
        ap.setPropertyPath(dir.getRoot().getPath() + File.separator);
        ap.setArgument(name);
        ap.setInputFileWLocation(inputFile);
        return ap;
    }

    @Test
    public void loadsFileWithInputFileName() throws Exception {
        util.processProperties(file("feed", "a=1\nb=2\n", "/in/feed.csv"));
        assertEquals("/in/feed.csv", util.getProperty(UtilConstants.INPUTFILENAME));
        assertEquals("1", util.getProperty("a"));
        // The three entries are a, b and the input file name.
        assertEquals(3, util.getResolvedProps().size());
    }

    @Test
    public void mergesLaterFileOverEarlier() throws Exception {
        util.processProperties(file("feed", "a=1\nb=2\n", "/in/feed.csv"));
        util.addPropertiesToMap(file("more", "b=3\n", "/in/more.csv"));
        assertEquals("1", util.getProperty("a"));
        assertEquals("3", util.getProperty("b"));
        // A merge with a non-null input file name replaces the stored one.
        assertEquals("/in/more.csv", util.getProperty(UtilConstants.INPUTFILENAME));
    }

    @Test
    public void readsMissingOrNullAsEmpty() throws Exception {
        util.processProperties(file("feed", "a=1\n", "/in/feed.csv"));
        util.setProperty("a", null);
        assertEquals("", util.getProperty("a"));
        assertEquals("", util.getProperty("missing"));
    }

    @Test
    public void overridesOneSetting() throws Exception {
        util.processProperties(file("feed", "a=1\n", "/in/feed.csv"));
        assertEquals("1", util.setProperty("a", "2"));
        assertEquals("2", util.getResolvedProps().get("a"));
        assertEquals("", util.setProperty("new", "3"));
    }

    @Test
    public void fileKeyOverridesInputFileName() throws Exception {
        util.processProperties(file("feed", UtilConstants.INPUTFILENAME + "=/set.csv\n", "/in/feed.csv"));
        assertEquals("/set.csv", util.getProperty(UtilConstants.INPUTFILENAME));
    }

    @Test
    public void eachLoadStartsFreshMap() throws Exception {
        util.addPropertiesToMap(file("early", "a=1\n", "/in/early.csv"));
        util.processProperties(file("feed", "b=2\n", "/in/feed.csv"));
        util.processProperties(file("other", "c=3\n", "/in/other.csv"));
        assertEquals("", util.getProperty("b"));
        // The earlier merge and the "feed" load are both discarded, so the map holds c plus the
        // input file name, which makes two entries.
        assertEquals(2, util.getResolvedProps().size());
    }

    @Test
    public void mergeWithNullInputFileNameKeepsEarlier() throws Exception {
        util.processProperties(file("feed", "a=1\n", "/in/feed.csv"));
        util.addPropertiesToMap(file("more", "b=2\n", null));
        assertEquals("/in/feed.csv", util.getProperty(UtilConstants.INPUTFILENAME));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void resolvedPropsRefuseChanges() throws Exception {
        util.processProperties(file("feed", "a=1\n", "/in/feed.csv"));
        util.getResolvedProps().put("a", "2");
    }

    @Test
    public void missingFileFailsBothLoads() throws Exception {
        util.processProperties(file("feed", "a=1\n", "/in/feed.csv"));
        // The merge case runs first and the full load second, so both paths are checked for the
        // same message and FileNotFoundException cause.
        for (boolean merge : new boolean[] {true, false}) {
            try {
                if (merge) {
                    util.addPropertiesToMap(file("absent", null, null));
                } else {
                    util.processProperties(file("absent", null, null));
                }
                // fail throws an AssertionError, which is not an Exception, so the catch below
                // does not hide a load that wrongly succeeds.
                fail("loaded a missing file");
            } catch (Exception e) {
                assertEquals("Exception Loading Properties", e.getMessage());
                assertTrue(e.getCause() instanceof FileNotFoundException);
            }
        }
    }
}
