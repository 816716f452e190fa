package app.layout;

/**
 * Tags the constructor through which NodeEnlargingStage makes its LayoutExecutor.
 */
final class AccessTag
{
}
