package app.layout;

/**
 * Owner of PriorityTree and its HeapNodes.
 */
class SweepLine
{
}
