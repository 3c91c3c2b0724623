// Stand-in for react-native-prompt-android: registers nothing.
package im.shimo.react.prompt;

public class RNPromptPackage implements com.facebook.react.ReactPackage {}
