// Stand-in for hani.momanii.supernova_emoji_library.Actions.EmojIconActions (SuperNova-Emoji, which no
// registry serves): EditProfileActivity only declares a field of this type and calls nothing on it.
package hani.momanii.supernova_emoji_library.Actions;

public class EmojIconActions {
}
