package fenrelia.sltheme.theme.elixirantonfil;

/** Автоматически сгенерированный файл. Не изменять!  */
public final class BuildConfig {
  public final static boolean DEBUG = true;
}
