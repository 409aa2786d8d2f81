// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names, enables it, hands it
// each line typed on standard input as a command, and disables it at the end of input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Server is a class here that reads commands itself, unlike Bukkit, where it is an interface.
 */
public class Server {
    private final File pluginsFolder;
    private final CommandSender console;
    private final Player player;

    public Server(File pluginsFolder, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.console = out::println;
        this.player = out::println;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /** A line that starts with '/' is a player's command, any other the console's. */
    @SuppressWarnings("unchecked")
    public void run(BufferedReader in) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        for (String line; (line = in.readLine()) != null; ) {
            CommandSender sender = line.startsWith("/") ? player : console;
            String[] words = line.substring(sender == player ? 1 : 0).trim().split("\\s+");
            String label = words[0];
            if (label.isEmpty()) {
                continue;
            }
            Map.Entry<String, Map<String, Object>> command = commands.entrySet().stream()
                    .filter(entry -> entry.getKey().equalsIgnoreCase(label) || ((List<String>) entry.getValue()
                            .getOrDefault("aliases", List.of())).stream().anyMatch(label::equalsIgnoreCase))
                    .findFirst().orElse(null);
            if (command == null) {
                sender.sendMessage("Unknown command: " + label);
            } else if (!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 1, words.length))) {
                // Sends the usage as a single message, while Bukkit splits it into lines.
                sender.sendMessage(((String) command.getValue().get("usage")).replace("<command>", label));
            }
        }
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        new Server(new File("plugins"), out).run(new BufferedReader(new InputStreamReader(System.in)));
    }
}
