package serverlinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs ServerLinks in the stand-in server, as its main does, on plugin.yml and the bundled config.yml. */
public class ServerLinksTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /**
     * Lines are joined with newlines and read until end of input, so the output always opens with
     * the enable message and closes with the disable message.
     */
    private List<String> run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new Server(plugins.getRoot(), new PrintStream(out, true, StandardCharsets.UTF_8))
                .run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return out.toString(StandardCharsets.UTF_8).lines().toList();
    }

    @Test
    public void enableKeepsSavedValuesAndAddsMissingKeysAndEndDisables() throws Exception {
        File config = new File(plugins.newFolder("ServerLinks"), "config.yml");
        // A saved value written with '&' codes; the expected output shows it as '§cMy shop', while
        // the file keeps the '&' form.
        Files.writeString(config.toPath(), "Store: '&cMy shop'\n");
        List<String> output = run("/store");
        assertEquals(List.of("§7[ServerLinks] Plugin v 1.0.0 enabled successifully!", "§cMy shop",
                "§7[ServerLinks] Plugin v 1.0.0 disabled successifully!"), output);
        List<String> saved = Files.readAllLines(config.toPath());
        assertEquals("Store: '&cMy shop'", saved.get(0));
        // The saved key stays first, and the keys it lacked are added after it from the bundled
        // defaults.
        assertEquals(13, saved.size());
        assertTrue(saved.contains("TS: '&aTS: &fts.example.com'"));
    }

    @Test
    public void linkCommandsAndAliasesInAnyCaseShowTheirColouredLine() throws Exception {
        // subList(1, 3) drops the enable line at index 0 and the disable line at index 3.
        assertEquals(List.of("§aStore: §fstore.example.com", "§aSite: §fwww.example.com"),
                run("/STORE", "/site").subList(1, 3));
    }

    @Test
    public void serverlinksListsTheCommands() throws Exception {
        List<String> output = run("/serverlinks");
        // 17 lines are the enable line, 15 listing lines and the disable line.
        assertEquals(17, output.size());
        assertEquals("§a/email §7-Check the server's business email", output.get(14));
    }

    @Test
    public void consoleIsRefusedAndArgumentsGetTheUsage() throws Exception {
        // The line without a slash comes from the console and is refused. "/email now" has an
        // argument, so the usage is printed with <command> replaced by the label, giving "/email".
        assertEquals(List.of("§7[ServerLinks] §cYou must be a player to use ServerLinks commands!", "/email"),
                run("serverlinks", "/email now").subList(1, 3));
    }
}
