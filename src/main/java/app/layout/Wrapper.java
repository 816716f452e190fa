package app.layout;

/**
 * A key of WrapperMap.
 */
class Wrapper
{
}
