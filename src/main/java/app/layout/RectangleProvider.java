package app.layout;

/**
 * Owner of the RectangleHandlers that take its rectangles.
 */
class RectangleProvider
{
}
