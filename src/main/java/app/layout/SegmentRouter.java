package app.layout;

/**
 * Owner of EdgeDataComparator.
 */
class SegmentRouter
{
}
