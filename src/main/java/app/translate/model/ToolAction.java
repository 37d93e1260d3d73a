package app.translate.model;

/**
 * The translation card's tool buttons whose on-screen bounds are reported (star, play, copy), e.g.
 * to point a first-run hint at one of them.
 */
public enum ToolAction {
    STAR,
    PLAY,
    COPY
}
