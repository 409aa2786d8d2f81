// Stand-in for the Bukkit API: a player, who types commands with a slash.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
}
