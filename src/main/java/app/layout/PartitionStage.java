package app.layout;

/**
 * Owner of NodeDataPredicate.
 */
class PartitionStage
{
}
