/*
 * A server plugin that answers fixed chat commands with text taken from its configuration. On
 * enable it keeps a reference to itself, logs a startup line and writes the default settings to
 * disk. onCommand then matches the typed label against a fixed set of names and sends the player
 * the colour-translated string stored under the matching config key. For "serverlinks" it sends a
 * hard-coded help list instead.
 */
package serverlinks;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerLinks extends JavaPlugin{
    
     /**
      * Set in onEnable; the command branches read configuration through it, so it is null until
      * the server has enabled the plugin.
      */
     private ServerLinks serverlinks;
    
     @Override
    public void onEnable() {
        serverlinks = this;
        this.getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "[ServerLinks] Plugin v 1.0.0 enabled successifully!");
         
    // Runs on every enable, so any missing default keys are written back to the file at each
    // start.
    registerConfig();
        
    }
    
      private void registerConfig() {
        // copyDefaults must be set before saveConfig so that the save writes the bundled default
        // keys that the file on disk lacks, while keeping values an admin already changed.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
    
    
    @Override
    public void onDisable() {
        this.getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "[ServerLinks] Plugin v 1.0.0 disabled successifully!");
    } 
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        
          // Only players are served; any other sender gets a refusal message and the method
          // returns true, so no usage text follows it.
          if (sender instanceof Player) {
        Player player = (Player)sender;
        
        // equalsIgnoreCase makes "/STORE" behave like "/store". Every branch also requires zero
        // arguments, so "/store x" matches none and ends at return false.
        if (label.equalsIgnoreCase("store") && args.length == 0) {
            
            
            // The config value may use & colour codes, which are turned into section-sign codes
            // before sending, e.g. "&aShop" becomes "§aShop".
            String Store = ChatColor.translateAlternateColorCodes('&',(String)serverlinks.getConfig().getString("Store"));
            player.sendMessage(Store);
            
            return true;
        } else if (label.equalsIgnoreCase("serverlinks") && args.length == 0) {
            
            // The listing is written directly with section-sign codes (§7 gray, §m strikethrough,
            // §b aqua, §a green) rather than read from config. Adding a command therefore means
            // editing both this list and a branch below.
            sender.sendMessage("§7§m|------------[§b ServerLinks §7§m]------------|");
            sender.sendMessage("§a/ts §7-Check the server's teamspeak");
            sender.sendMessage("§a/teamspeak §7-Check the server's teamspeak");
            sender.sendMessage("§a/site §7-Check the server's website");
            sender.sendMessage("§a/website §7-Check the server's website");
            sender.sendMessage("§a/forum §7-Check the server's forum");
            sender.sendMessage("§a/youtube §7-Check the server's youtube channel");
            sender.sendMessage("§a/store §7-Check the server's store");
            sender.sendMessage("§a/twitter §7-Check the server's twitter page");
            sender.sendMessage("§a/telegram §7-Check the server's telegram page");
            sender.sendMessage("§a/facebook §7-Check the server's facebook page");
            sender.sendMessage("§a/instagram §7-Check the server's instagram page");
            sender.sendMessage("§a/ip §7-Check the server's ip");
            sender.sendMessage("§a/email §7-Check the server's business email");
            sender.sendMessage("§7§m|------------[§b ServerLinks §7§m]------------|");
            
            return true;
            
        } else if (label.equalsIgnoreCase("forum") && args.length == 0) {
            
            String Forum = ChatColor.translateAlternateColorCodes('&',(String)serverlinks.getConfig().getString("Forum"));
            player.sendMessage(Forum);
            
            return true;
        } else if (label.equalsIgnoreCase("youtube") && args.length == 0) {
            
            String Youtube = ChatColor.translateAlternateColorCodes('&',(String)serverlinks.getConfig().getString("Youtube"));
            player.sendMessage(Youtube);
            
            return true;
        } else if (label.equalsIgnoreCase("instagram") && args.length == 0) {
            
            String Instagram = ChatColor.translateAlternateColorCodes('&',(String)serverlinks.getConfig().getString("Instagram"));
            player.sendMessage(Instagram);
            
            return true;
        } else if (label.equalsIgnoreCase("facebook") && args.length == 0) {
            
            String Facebook = ChatColor.translateAlternateColorCodes('&',(String)serverlinks.getConfig().getString("Facebook"));
            player.sendMessage(Facebook);
            
            return true;
        } else if (label.equalsIgnoreCase("twitter") && args.length == 0) {
            
            String Twitter = ChatColor.translateAlternateColorCodes('&',(String)serverlinks.getConfig().getString("Twitter"));
            player.sendMessage(Twitter);
            
            return true;
        } else if (label.equalsIgnoreCase("website") && args.length == 0) {
            
            String Website = ChatColor.translateAlternateColorCodes('&',(String)serverlinks.getConfig().getString("Website"));
            player.sendMessage(Website);
            
            return true;
        } else if (label.equalsIgnoreCase("site") && args.length == 0) {
            
            // "site" and "website" are separate branches reading different keys ("Site" and
            // "Website"), so each key needs its own value for both aliases to show text.
            String Site = ChatColor.translateAlternateColorCodes('&',(String)serverlinks.getConfig().getString("Site"));
            player.sendMessage(Site);
            
            return true;
        } else if (label.equalsIgnoreCase("ip") && args.length == 0) {
            
            String IP = ChatColor.translateAlternateColorCodes('&',(String)serverlinks.getConfig().getString("IP"));
            player.sendMessage(IP);
            
            return true;
        } else if (label.equalsIgnoreCase("telegram") && args.length == 0) {
            
            String Telegram = ChatColor.translateAlternateColorCodes('&',(String)serverlinks.getConfig().getString("Telegram"));
            player.sendMessage(Telegram);
            
            return true;
        } else if (label.equalsIgnoreCase("teamspeak") && args.length == 0) {
            
            String TeamSpeak = ChatColor.translateAlternateColorCodes('&',(String)serverlinks.getConfig().getString("TeamSpeak"));
            player.sendMessage(TeamSpeak);
            
            return true;
        } else if (label.equalsIgnoreCase("ts") && args.length == 0) {
            
            // Reads a different key from the branch above, so these two aliases can show different
            // text.
            String TS = ChatColor.translateAlternateColorCodes('&',(String)serverlinks.getConfig().getString("TS"));
            player.sendMessage(TS);
            
            return true;
        } else if (label.equalsIgnoreCase("email") && args.length == 0) {
            
            String Email = ChatColor.translateAlternateColorCodes('&',(String)serverlinks.getConfig().getString("Email"));
            player.sendMessage(Email);
            
            return true;
        }
        // Reached for an unmatched label or any arguments; returning false makes Bukkit send the
        // command's registered usage text.
        return false;
        } else {
            sender.sendMessage("§7[ServerLinks] §cYou must be a player to use ServerLinks commands!");
        }
        // Reached only after the non-player message.
        return true;
     }
    }
